// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.*;

public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private String header = "";

	public FileConfiguration(File file){
		try{
			if(file.exists()){
				values.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
			}
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	public FileConfiguration options(){ return this; }
	public void header(String header){ this.header = "# "+header.replace("\n", "\n# ")+"\n\n"; }
	public boolean isSet(String path){ return values.containsKey(path); }
	/**
	 * Unset gives the text null; Bukkit gives null.
	 */
	public String getString(String path){ return String.valueOf(values.get(path)); }
	public void set(String path, Object value){ values.put(path, value); }
	/**
	 * Throws if unset or not an int; Bukkit gives 0.
	 */
	public int getInt(String path){ return (Integer)values.get(path); }

	public void save(File file){
		try{
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), (header+new Yaml().dumpAsMap(values)).getBytes(StandardCharsets.UTF_8));
		}catch(IOException e){
			e.printStackTrace();
		}
	}

}
