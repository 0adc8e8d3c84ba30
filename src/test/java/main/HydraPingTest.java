/*
 * Runs the HydraPing plugin inside the console-driven server in org.bukkit.craftbukkit.Main and
 * compares the exact text it prints. System.out is redirected into a buffer. Each test begins by
 * stopping any loaded plugin, writing a fresh config.yml and loading the plugin again from
 * target/classes. Helper run feeds console lines, then advances the scheduler the given number of
 * ticks, and returns what was printed meanwhile.
 */
package main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.craftbukkit.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.*;
import org.junit.*;

public class HydraPingTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final File config = new File("target/plugins/HydraPing/config.yml");

	// Sets every key, so no other test's value stays in HydraPing's static fields.
	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		start("prefix: ''\nupdate interval: 1\nlive message: '%ping%'");
	}

	/**
	 * Stopping first runs the old plugin's onDisable and drops its scheduled tasks. The buffer is
	 * cleared before loading, so the disable message is never asserted while the enable message is
	 * kept.
	 */
	private void start(String yml) throws Exception {
		Main.stop();
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), yml.getBytes("UTF-8"));
		out.reset();
		Main.load(new File("target/classes"), new File("target/plugins"));
	}

	private String run(int ticks, String... lines) throws Exception {
		out.reset();
		for(String line : lines){
			Main.console(line);
		}
		// Ticks come after all lines, so scheduled tasks see the effect of every command.
		for(int i=0; i<ticks; i++){
			Bukkit.getScheduler().tick();
		}
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesDefaults() throws Exception {
		start("{}");
		assertEquals("Succsessfully enabled the HydraPing plugin by ExampleDev\n", out.toString("UTF-8"));
		assertEquals("# \n#  \n# HydraPing v1.0 by ExampleDev \n#  \n# %ping% = The ping of the player in milliseconds (ms)\n#  \n#  \n\n"
				+"prefix: '&3[&b&lHydra&f&lPing&3] &b'\nupdate interval: 1\nlive message: '&bPing &3➟ &b%ping%ms'\n",
				new String(Files.readAllBytes(config.toPath()), "UTF-8"));
	}

	@Test
	public void disableSaysSo() throws Exception {
		out.reset();
		Main.stop();
		assertEquals("Succsessfully disabled the HydraPing plugin by ExampleDev\n", out.toString("UTF-8"));
	}

	@Test
	public void helpShowsVersion() throws Exception {
		assertEquals("   §b§lHydra§f§lPing §7v1.0", run(0, "HydraPing").split("\n")[1]);
	}

	@Test
	public void reloadReadsEditedConfig() throws Exception {
		run(0, "join Al 5", "as Al liveping");
		Files.write(config.toPath(), "prefix: '&2[Q] '\nlive message: '&dLag %ping%'".getBytes("UTF-8"));
		// Expected: the reply in the new prefix, the usage line for the unrecognised argument
		// other, then one action bar in the new format.
		assertEquals("§2[Q] Succsessfully reloaded the config.\n/hydraping [reload]\n[Al action bar] §dLag §a5\n",
				run(1, "hydraping reload", "hydraping other"));
	}

	@Test
	public void pingShowsOwnPingToPlayersOnly() throws Exception {
		assertEquals("[Al] Your current ping is: §e30ms\nOnly players can use this command.\n",
				run(0, "join Al 30", "as Al ping", "ping"));
	}

	@Test
	public void pingOthersNeedsPermissionAndOnlinePlayer() throws Exception {
		assertEquals("[Al] You do not have permissions for this command.\n[Al] Bo's current ping is: §4§c150ms\n[Al] This player is not online.\n",
				run(0, "join Al 5", "join Bo 150", "as Al ping Bo", "op Al", "as Al ping bo", "as Al ping Cy"));
	}

	@Test
	public void livePingTogglesActionBar() throws Exception {
		assertEquals("[Al] Succsessfully enabled the live ping monitor!\nOnly players can execute this command.\n",
				run(0, "join Al 5", "as Al liveping", "liveping"));
		// With update interval 1, 21 ticks should show the action bar twice; with 2, as in
		// updateIntervalSetsPeriod, only once.
		assertEquals("[Al action bar] §a5\n[Al action bar] §a5\n", run(21));
		assertEquals("[Al] Succsessfully disabled the live ping monitor!\n", run(40, "as Al liveping"));
	}

	@Test
	public void updateIntervalSetsPeriod() throws Exception {
		start("update interval: 2");
		run(0, "join Al 5", "as Al liveping");
		assertEquals("[Al action bar] §a5\n", run(21));
	}

	@Test
	public void pingColourBandsAtTheirEdges(){
		// substring(2) drops the two-character colour code, so §e21 checks ping 21 and expects
		// §e21; the pairs sit on the edges of each band.
		for(String ping : "§a20 §e21 §e100 §c101 §c150 §4151 §4200 §b201".split(" ")){
			assertEquals(ping, HydraPing.getFormattedPing(new CraftPlayer("Al", Integer.parseInt(ping.substring(2)))));
		}
	}

}
