/*
 * Runs scripted server sessions against the built plugin and checks the output by regex. Each test
 * writes a config.yml, supplies player commands as standard input and captures standard output. It
 * then checks the combined console text and rewritten config against an expected pattern.
 */
package elli_.ffa;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class FFATest {

	/**
	 * The config is written before startup so the plugin loads it, and stdin and stdout must be
	 * redirected before Bukkit.main runs. The final config file is read after the run, so the
	 * pattern can also check keys the plugin saved back.
	 */
	void play(String yml, String lines, String expected) {
		try {
			Path config = Files.createDirectories(Paths.get("plugins/FFA")).resolve("config.yml");
			Files.write(config, yml.getBytes());
			System.setIn(new ByteArrayInputStream(lines.getBytes()));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			System.setOut(new PrintStream(out, true, "UTF-8"));
			Bukkit.main(new String[] {"target/classes"});
			// "(?s)" lets '.' cross newlines, and the surrounding ".*" turns the match into a
			// search, so expected is a regex; literal brackets and parentheses in the patterns are
			// escaped.
			assertTrue((out.toString("UTF-8") + new String(Files.readAllBytes(config), "UTF-8")).matches("(?s).*" + expected + ".*"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Test
	public void enable() {
		// With all flags false, stepping on the plate leaves velocity at (0.0, 0.0, 0.0), and the
		// saved config must still contain "Pads: false" and "LeaveMSG".
		play("FFA.Options.FNS: false\nFFA.Options.JoinMSG: false\nFFA.Options.Pads: false", "Mira join\nMira step STONE_PLATE\nMira quit", "-\nMira: [^\n]*BOW, 22.*\\(0.0, 0.0, 0.0[^\n]*\nMira: [^\n]*\nFFA.*Pads: false.*LeaveMSG");
	}

	@Test
	public void join() {
		play("{}", "Mira join", "§aMira §7hat FFA betreten.\nMira: health 20.0, food 20, SURVIVAL, at world 0.0 0.0 0.0 0.0 0.0.*inventory \\[0:1 STONE_SWORD, 1:1 FISHING_ROD, 2:1 BOW, 8:1 FLINT_AND_STEEL, 22:5 ARROW\\], armor 1 GOLD_HELMET, 1 CHAINMAIL_CHESTPLATE, 1 CHAINMAIL_LEGGINGS, 1 GOLD_BOOTS");
	}

	@Test
	public void setSpawn() {
		// The first /setspawn comes before op, so only the second one should print the
		// confirmation.
		play("FFA.Spawn.world: lobby", "Mira join\nMira /setspawn\nMira op\nMira /setspawn\nMira /spawn", "BOOTS\n(Mira: [^\n]*\n){2}Mira < §aDu hast den FFA Spawn gesetzt.*Unknown command.*y: 64.0.*world: world");
	}

	@Test
	public void quit() {
		play("{}", "Mira join\nAlex join\nAlex quit", "Mira < §cAlex §7hat FFA verlassen.\n§cAlex §7hat FFA verlassen.\nAlex:");
	}

	@Test
	public void death() {
		play("{}", "Mira join\nAlex join\nMira die Alex\nAlex die", "Alex < §7Du hast §aMira §7getötet.\nMira < §7Du wurdest von §cAlex §7getötet.\nMira:.*Alex < §cDu bist gestorben.\nAlex:");
	}

	@Test
	public void pads() {
		// The BOW step and the start leave velocity at zero, and only the stone plate gives (-0.0,
		// 1.0, 3.0).
		play("{}", "Mira join\nMira step BOW\nMira step STONE_PLATE", "(0.0, 0.0, 0.0\\).*){2}\\(-0.0, 1.0, 3.0");
	}
}
