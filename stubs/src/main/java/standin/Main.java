// Stand-in Minecraft server's console (see README.md): loads plugins/*.jar, then carries out typed lines until "stop".
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public class Main {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Main.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			run(server, line);
		}
		server.stop();
	}

	/**
	 * "join NAME [op]", "quit NAME", "NAME /command args", "NAME click SLOT" and "NAME sign L1|L2|L3|L4";
	 * any other line is a command typed at the console.
	 */
	public static void run(Server server, String line) {
		String[] words = line.split(" ", 3);
		Player player = server.getPlayer(words[0]);
		String action = player != null && words.length > 1 ? words[1] : "";
		try {
			if (words[0].equals("join")) {
				server.join(words[1], words.length > 2 && words[2].equals("op"));
			} else if (words[0].equals("quit")) {
				server.quit(words[1]);
			} else if (action.startsWith("/")) {
				server.type(player, line.substring(words[0].length() + 1));
			} else if (action.equals("click")) {
				server.click(player, Integer.parseInt(words[2]));
			} else if (action.equals("sign")) {
				server.placeSign(Arrays.copyOf(words[2].split("\\|", 4), 4));
			} else {
				server.dispatchCommand(server.getConsoleSender(), line);
			}
		} catch (RuntimeException ex) {
			server.print(ex.toString());
		}
	}
}
