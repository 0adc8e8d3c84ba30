// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.*;

public class PluginDescriptionFile {

	private final Map<String, Object> yml;

	public PluginDescriptionFile(Map<String, Object> yml){ this.yml = yml; }
	public String getName(){ return (String)yml.get("name"); }
	public String getVersion(){ return yml.get("version").toString(); }
	public String getFullName(){ return getName()+" v"+getVersion(); }
	/**
	 * Ignores the single author key Bukkit also reads.
	 */
	public List<String> getAuthors(){ return (List<String>)yml.get("authors"); }

}
