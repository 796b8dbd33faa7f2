/*
 * Stand-in for the video site's page-list API (part of the test-scope stand-in server):
 * GET /x/player/pagelist?bvid=ID answers the parts of that video, read from the plain data file
 * stubs/data/video/ID.txt (one part a line: its length in seconds, a space, its title);
 * an unknown id answers code -404.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class VideoApi {

    static void register(HttpServer server) {
        server.createContext("/x/player/pagelist", VideoApi::pageList);
    }

    private static void pageList(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String bvid = "";
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("bvid=")) {
                bvid = URLDecoder.decode(pair.substring(5), "UTF-8");
            }
        }
        File file = new File(StubServer.DATA, "video/" + bvid + ".txt");
        String json;
        if (bvid.contains("/") || !file.isFile()) {
            json = "{\"code\":-404,\"message\":\"no such video\",\"data\":null}";
        } else {
            List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
            StringBuilder data = new StringBuilder();
            int page = 0;
            for (String line : lines) {
                int space = line.indexOf(' ');
                if (space < 0) {
                    continue;
                }
                String title = line.substring(space + 1).replace("\\", "\\\\").replace("\"", "\\\"");
                data.append(page == 0 ? "" : ",").append("{\"page\":").append(++page)
                        .append(",\"part\":\"").append(title)
                        .append("\",\"duration\":").append(Integer.parseInt(line.substring(0, space))).append('}');
            }
            json = "{\"code\":0,\"message\":\"0\",\"data\":[" + data + "]}";
        }
        StubServer.send(exchange, 200, json.getBytes(StandardCharsets.UTF_8), "application/json");
    }
}
