/*
 * Drives the plugin through StandInServer text commands and checks what players and the console
 * are told, the economy balances and the files in plugins/MyStats. Each test runs on a fresh
 * server, with config.yml and stats.yml deleted first and again afterwards, so no counts or
 * balances carry over.
 */
package me.dranoTra.mystats;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.*;

import standin.StandInServer;

public class MyStatsTest
{
	private final File config = new File("plugins/MyStats/config.yml");
	private StandInServer server;
	
	@Before
	public void start() {
		clean();
		server = new StandInServer();
	}
	
	@After
	public void clean() {
		config.delete();
		new File("plugins/MyStats/stats.yml").delete();
	}
	
	private String run(String... lines) throws Exception {
		server.told.clear();
		for (String line : lines) {
			server.run(line);
		}
		// Drops Base.prefix and each section-sign colour code, leaving plain "name: message"
		// entries.
		return server.told.toString().replace(Base.prefix, "").replaceAll("§.", "");
	}
	
	@Test
	public void enableAddsMissingDefaultsAndDisableSaves() throws Exception {
		Files.write(config.toPath(), "coins: {SPIDER: 1.0}".getBytes());
		// Rebuilt because the server from start() read config.yml before it was written here.
		server = new StandInServer();
		assertTrue(new String(Files.readAllBytes(config.toPath())).contains("SPIDER: 1.0, start: 5.0"));
		config.delete();
		run("stop");
		assertTrue(config.exists());
	}
	
	@Test
	public void deathsAndPlayerKillsAreCounted() throws Exception {
		assertEquals("[Alex: You were killed by Steve., Steve: You killed Alex., Steve: You died.]", run("die Alex Steve", "die Steve"));
		assertTrue(run("die Steve", "Steve /stats").endsWith("Kills: 1, Steve: Deaths: 2, Steve: KDR: 0.5]"));
	}
	
	@Test
	public void firstJoinAndMobKillsArePaid() throws Exception {
		run("join Alex", "join Alex", "kill Alex ZOMBIE", "kill Alex SKELETON", "die Steve Alex");
		// The start default of 5.0 seen in the first test is paid once, though Alex joins twice;
		// the rest of 5.4 comes from the later events.
		assertEquals(5.4, server.balances.get("Alex"), 0.001);
		assertTrue(run("Alex /mstats").contains("Zombie Kills: 1, Alex: Spider Kills: 0, Alex: Skeleton Kills: 1"));
	}
	
	@Test
	public void commandsShowOthersAndRefuseTheRest() throws Exception {
		run("join Alex", "die Steve Alex");
		assertTrue(run("Steve /stats Alex").endsWith("Name: Alex, Steve: Kills: 1, Steve: Deaths: 0, Steve: KDR: 1.0]"));
		assertTrue(run("Steve /mstats Alex").contains("Name: Alex, Steve: Zombie"));
		for (String command : new String[] {"/stats", "/mstats"}) {
			assertTrue(run("Steve " + command + " Nobody").contains("not found"));
			assertTrue(run("console " + command).contains("in the console"));
		}
		assertEquals("[Steve: /stats [player|reload], Steve: /mstats [player]]", run("Steve /stats a b", "Steve /mstats a b"));
	}
	
	@Test
	public void reloadNeedsOp() throws Exception {
		// Written after start() built the server, so the 2.0 applies only after a reload: the
		// second zombie kill pays 2.0 of the 7.15.
		Files.write(config.toPath(), "coins: {ZOMBIE: 2.0}".getBytes());
		assertTrue(run("join Alex", "Alex /stats reload", "kill Alex ZOMBIE").contains("permissions"));
		assertTrue(run("op Alex", "Alex /stats reload", "kill Alex ZOMBIE").contains("Reloaded"));
		assertEquals(7.15, server.balances.get("Alex"), 0.001);
	}
}
