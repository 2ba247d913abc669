/*
 * Drives the YourSpy plug-in end to end through the server and console classes of the stubs
 * folder. Before every test a new Server is rooted in a fresh temporary folder, with its output
 * going into printed, and the plug-in is loaded from the plugin.yml on the test class path, which
 * enables it. Tests then feed console lines through run, click menu slots through cancelledClick,
 * and read back the YAML files the plug-in saved through file. No state passes between tests,
 * since the folder, the server and the plug-in are all new each time.
 */
package me.CRaft.yourspy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Main;

/**
 * Each job as a server owner meets it: the stand-in server loads the plug-in from its plugin.yml,
 * and players join and type the same lines as at the stand-in's console.
 */
public class YourSpyTest {

	/** YourSpy.cprefix: a white "[", a red "YourSpy" and a white "]". */
	static final String CPREFIX = "§f[§cYourSpy§f]";

	/**
	 * Gives each test an empty root, so one test never sees the config.yml or player logs that
	 * another test wrote.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Collects player messages, console messages and log records alike.
	 */
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	Server server;
	YourSpy plugin;

	@Before
	public void start() throws Exception {
		// The constructor also sets the static Bukkit.server, so the plug-in's Bukkit calls reach
		// this instance. UTF-8 keeps § and accented letters intact.
		server = new Server(folder.getRoot(), new PrintStream(printed, true, "UTF-8"));
		// The load call registers each declared command and alias, then calls onEnable. The cast
		// fails if plugin.yml names another main class.
		plugin = (YourSpy) server.load(getClass().getClassLoader());
	}

	/** Carries out console lines and returns what they printed. */
	String run(String... lines) {
		// Drops earlier output, such as join messages, so only these lines' output is returned.
		printed.reset();
		for (String line : lines) {
			// Main.run prints any RuntimeException instead of throwing it, so a failing line shows
			// up in the returned text.
			Main.run(server, line);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	FileConfiguration file(String name) {
		// Reads the file fresh from disk, so asserts check what the plug-in saved rather than its
		// memory. A missing file gives an empty configuration.
		return YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), name));
	}

	/** Clicks a slot of Steve's open inventory, checks that the click was cancelled, returns what it printed. */
	String cancelledClick(int slot) {
		printed.reset();
		// Steve must have an inventory open, since server.click reads its slot.
		assertTrue(server.click(server.getPlayer("Steve"), slot).isCancelled());
		return printed.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void enableLoadsLanguagesAndDefaultsToEnglish() {
		// Nothing reset printed after start, so onEnable's log line is still there.
		assertTrue(printed.toString(StandardCharsets.UTF_8).contains("[YourSpy] Sikeresen elindult."));
		assertEquals("en", plugin.config.getString("language"));
		assertEquals(" Sikeresen bekapcsolva", plugin.langHU.getString("on1"));
		assertEquals("[Command] ", plugin.langEN.getString("commandinchat"));
		assertEquals("[Zeichen] ", plugin.langDE.getString("signplaceinchat"));
	}

	@Test
	public void ysTogglesSpyingOnAndOff() {
		// The "op" flag makes Steve an operator, and in this server an operator holds every
		// permission.
		String on = run("join Steve op", "Steve /ys");
		assertTrue(on.contains("[Steve] " + CPREFIX + " Enabled succesfully"));
		assertTrue(on.contains("[Steve] [YourSpy] Disabling the YourSpy you will be when you enter this command again"));
		// The toggle is saved to disk at once, under players.NAME.
		assertEquals("on", file("config.yml").getString("players.Steve"));
		// Both names reach one command through plugin.yml's name and aliases.
		assertTrue(run("Steve /yourspy").contains("[Steve] " + CPREFIX + " Disabled succesfully"));
		assertEquals("off", file("config.yml").getString("players.Steve"));
	}

	@Test
	public void langStoresTheLanguageThatLaterMessagesFollow() {
		run("join Steve op");
		// An unsupported language prints nothing and keeps the old setting.
		assertEquals("", run("Steve /ys lang fr"));
		assertEquals("en", file("config.yml").getString("language"));
		assertTrue(run("Steve /ys lang hu").contains("[Steve] §aÁtállítottad a nyelvet magyarra!"));
		assertEquals("hu", file("config.yml").getString("language"));
		String on = run("Steve /ys");
		assertTrue(on.contains("[Steve] " + CPREFIX + " Sikeresen bekapcsolva"));
		assertTrue(on.contains("[Steve] " + CPREFIX + " Kikapcsolva akkor lesz a YourSpy"));
		assertTrue(run("Steve /ys lang en").contains("[Steve] §aLanguage changed to English."));
		assertTrue(run("Steve /ys lang de").contains("[Steve] §aSie wechselte zu der deutschen Sprache!"));
		assertEquals("de", file("config.yml").getString("language"));
		assertTrue(run("Steve /ys").contains("[Steve] " + CPREFIX + " Erfolgreich Off!"));
	}

	@Test
	public void consoleAndPlayersWithoutPermissionAreRefused() {
		// The console is refused in all three languages.
		assertEquals("[console] " + CPREFIX + "This is not console command, try as player!\n"
				+ "[console] " + CPREFIX + "Ez nem konzol parancs, próbáld játékosként!\n"
				+ "[console] " + CPREFIX + "Dies ist kein Befehlskonsole , als Spieler versuchen!\n", run("ys"));
		String refusal = "[Alex] " + CPREFIX + "Ehhez nincs jogod!\n[Alex] " + CPREFIX + "You have no permission!\n"
				+ "[Alex] " + CPREFIX + "Sie haben keine Berechtigung!\n";
		// Alex is no operator, so both commands give the same three-line refusal.
		assertEquals(refusal + refusal, run("join Alex", "Alex /ys", "Alex /ysgui"));
	}

	@Test
	public void ysguiOpensTheMenuOnlyWithoutArguments() {
		run("join Steve op");
		// Each non-empty slot is listed by openInventory with its type, name and lore.
		assertEquals("[Steve] opens inventory §6YourSpy GUI menu\n"
				+ "  0: COMMAND §6YourSpy be/kikapcsolása [Turning YourSpy, Drehen YourSpy]\n"
				+ "  1: BOOK §6Nyelvváltás [Change language, Sprache ändern]\n", run("Steve /ysgui"));
		// With an argument, no menu opens and nothing is printed.
		assertEquals("", run("Steve /ysgui now"));
	}

	@Test
	public void menuButtonsRunTheirCommands() {
		run("join Steve op", "Steve /ysgui");
		// Slot 4 is empty, so the click does nothing visible.
		assertEquals("", run("Steve click 4"));
		assertTrue(cancelledClick(0).contains("[Steve] " + CPREFIX + " Enabled succesfully"));
		// Clicking the toggle button also closes the menu.
		assertNull(server.getPlayer("Steve").getOpenInventory());
		run("Steve /ysgui");
		assertTrue(cancelledClick(1).contains("[Steve] opens inventory §6YourSpy lang selector\n"
				+ "  0: BOOK §aMagyar [Hungarian, Ungarisch]\n"
				+ "  1: BOOK §aAngol [English, Englisch]\n"
				+ "  2: BOOK §aNémet [German, Deutsch]\n"));
		// Slot 2 is now read from the language selector that slot 1 opened.
		assertTrue(cancelledClick(2).contains("[Steve] §aSie wechselte zu der deutschen Sprache!"));
		assertEquals("de", file("config.yml").getString("language"));
	}

	@Test
	public void typedCommandsAreLoggedAndRelayedToSpyingOperators() {
		run("join Steve op", "join Alex", "join Olivia op", "Steve /ys");
		plugin.config.set("players.Alex", "on");
		// Only Steve gets the relay. Olivia is an operator whose spying is off, and Alex is on but
		// is no operator. "Unknown command" follows because msg is not declared.
		assertEquals("[Steve] " + CPREFIX + "§6[Command] /msg hi\n[Alex] Unknown command.\n", run("Alex /msg hi"));
		// Steve's own /ys was logged as well.
		assertEquals(1, file("Steve.yml").getStringList("command").size());
		List<String> log = file("Alex.yml").getStringList("command");
		assertEquals(1, log.size());
		// The pattern is a date and time as yyyy.MM.dd HH:mm:ss, then the typed line. The entry
		// itself is the failure message.
		assertTrue(log.get(0), log.get(0).matches("\\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d:\\d\\d /msg hi"));
	}

	@Test
	public void placedSignsAreRelayedToPlayersWhoseSpyingIsOn() {
		run("join Steve op", "join Alex", "Steve /ys");
		// The four lines are labelled and joined with semicolons.
		assertEquals("[Steve] " + CPREFIX + "§6[Sign] §cLine 1: §fa;§cLine 2: §fb;§cLine 3: §fc;§cLine 4: §fd\n",
				run("Alex sign a|b|c|d"));
	}

	@Test
	public void joiningOperatorsStartWithSpyingOff() {
		run("join Alex", "join Steve op");
		assertEquals("off", file("config.yml").getString("players.Steve"));
		// A non-operator gets no players entry at all.
		assertNull(file("config.yml").get("players.Alex"));
		// This is the log file of the last operator to join.
		assertEquals(new File(plugin.getDataFolder(), "Steve.yml"), plugin.playerLogFile);
	}

	@Test
	public void quittingSwitchesSpyingOff() {
		run("join Steve op", "Steve /ys", "quit Steve");
		assertEquals("off", file("config.yml").getString("players.Steve"));
	}

	@Test
	public void disableWritesConfigAndLanguages() {
		printed.reset();
		// The stop call runs onDisable on every loaded plug-in.
		server.stop();
		assertTrue(printed.toString(StandardCharsets.UTF_8).contains("[YourSpy] Sikeresen leallt."));
		assertEquals("en", file("config.yml").getString("language"));
		assertEquals(" Sikeresen kikapcsolva", file("hu.lang").getString("off"));
		assertEquals(" Disabled succesfully", file("en.lang").getString("off"));
		assertEquals(" Erfolgreich Off!", file("de.lang").getString("off"));
	}

	@Test
	public void reloadSavesAndRereadsSoThatSpyingGoesOn() {
		run("join Steve op", "Steve /ys lang hu");
		// Called directly, since the server has no reload.
		plugin.onReload();
		assertTrue(new File(plugin.getDataFolder(), "de.lang").exists());
		assertEquals("hu", plugin.getConfig().getString("language"));
		// Hungarian survives the reload, so the relay is labelled [Parancs].
		assertTrue(run("Steve /ys", "Steve /me").contains("[Steve] " + CPREFIX + "§6[Parancs] /me"));
	}
}
