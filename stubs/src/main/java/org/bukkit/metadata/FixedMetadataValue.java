// Stand-in for Bukkit's FixedMetadataValue.
package org.bukkit.metadata;

import org.bukkit.plugin.java.*;

public class FixedMetadataValue implements MetadataValue {

	private final Object value;

	public FixedMetadataValue(JavaPlugin owningPlugin, Object value){ this.value = value; }
	/**
	 * Only Boolean true counts here.
	 */
	public boolean asBoolean(){ return Boolean.TRUE.equals(value); }

}
