// Stand-in for the maker's video server (can't be had): answers getVideo on loopback with a page of the videos
// in a data file, one "title<TAB>video url<TAB>cover url" a line, PAGE_SIZE to a page.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public class VideoServer {
    public static final int PAGE_SIZE = 10;

    public static HttpServer start(int port, Path file) throws IOException {
        List<String> lines = Files.readAllLines(file);
        Gson gson = new Gson();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/getVideo", exchange -> {
            String data = exchange.getRequestURI().getQuery().substring("data=".length());
            Map<?, ?> params = gson.fromJson(new String(Base64.getUrlDecoder().decode(data)), Map.class);
            int page = Integer.parseInt((String) params.get("page"));
            List<Object> videos = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, lines.size()); i++) {
                String[] f = lines.get(i).split("\t");
                videos.add(Map.of("videoVo", Map.of("title", f[0], "videoUrl", f[1], "imageUrl", f[2])));
            }
            byte[] body = gson.toJson(Map.of("code", 1000, "data", videos)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
