// Replacement for the show server, which can't be had here. It keeps its videos, news and the
// introduction in show-data.txt beside this file, answers the commands that URLServer builds in
// the "|"-separated formats that the screens read, and serves the images in img/.
package showserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowServer implements HttpHandler {
	private final File folder;
	/** The records of the data file by kind (video, news, intro), their fields without the kind. */
	private final Map<String, List<String[]>> records = new HashMap<String, List<String[]>>();
	private HttpServer server;
	private String base;

	/** Reads folder/show-data.txt: one record a line, "kind|field|field...", # for comments. */
	public ShowServer(File folder) throws IOException {
		this.folder = folder;
		for (String line : Files.readAllLines(new File(folder, "show-data.txt").toPath(), StandardCharsets.UTF_8)) {
			if (line.trim().isEmpty() || line.startsWith("#")) continue;
			String[] fields = line.split("\\|");
			records.computeIfAbsent(fields[0], k -> new ArrayList<String[]>())
					.add(Arrays.copyOfRange(fields, 1, fields.length));
		}
	}

	/** Starts on a free port of the loopback address and gives the URL for URLServer.urlServer. */
	public String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		return base + "server.php?";
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		File image = new File(folder, path);
		byte[] body;
		if (path.equals("/server.php")) {
			body = answer(query(exchange.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		} else if (path.startsWith("/img/") && image.isFile()) {
			body = Files.readAllBytes(image.toPath());
			exchange.getResponseHeaders().set("Content-Type", "image/png");
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> params = new HashMap<String, String>();
		if (raw != null) for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return params;
	}

	/** The answer to a command: the number of fields a record has, then the records' fields, or -1. */
	String answer(Map<String, String> params) {
		List<String[]> videos = list("video"), news = list("news"), intro = list("intro");
		String cmd = String.valueOf(params.get("cmd"));
		switch (cmd) {
		case "newest": // description, video link, image
			return videos.isEmpty() ? "-1" : join(videos.subList(0, 1), 1, 2, 3);
		case "videos": // id, description, video link, image
			return join(videos, 0, 1, 2, 3);
		case "news": // id, title, date, image, content
			return join(news, 0, 1, 2, 3, 4);
		case "detailnews": // title, date, content
			for (String[] item : news) {
				if (item[0].equals(params.get("id"))) return join(List.<String[]>of(item), 1, 2, 4);
			}
			return "-1";
		case "intro": // title, content
			return join(intro, 0, 1);
		default:
			return "-1";
		}
	}

	private List<String[]> list(String kind) {
		return records.getOrDefault(kind, new ArrayList<String[]>());
	}

	/** Joins the chosen fields of each record; a relative link gets this server's address. */
	private String join(List<String[]> items, int... fields) {
		if (items.isEmpty()) return "-1";
		StringBuilder out = new StringBuilder().append(fields.length);
		for (String[] item : items) {
			for (int field : fields) {
				String value = item[field];
				boolean isLink = value.matches("(img|video)/\\S+");
				out.append('|').append(isLink ? base + value : value);
			}
		}
		return out.toString();
	}
}
