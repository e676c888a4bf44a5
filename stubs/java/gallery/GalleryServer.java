package gallery;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Stand-in for the app's gallery web service (ruang_pamer.php): on 127.0.0.1, {@code p=list}
 * answers a JSON array of the images in a folder, newest first, each with id (file name without
 * extension), title and an absolute url under which this server serves the image.
 * Run: {@code java stubs/java/gallery/GalleryServer.java <folder> <port>}
 */
public class GalleryServer {

    public static void main(String[] args) throws IOException {
        start(new File(args[0]), Integer.parseInt(args[1]));
    }

    /** Starts serving the folder on the port (0 picks a free one). */
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            byte[] body = null;
            String type = "application/json";
            if (path.endsWith("/ruang_pamer.php") && "p=list".equals(ex.getRequestURI().getQuery())) {
                String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                StringBuilder json = new StringBuilder("[");
                for (File f : images(folder)) {
                    String name = f.getName();
                    String id = name.substring(0, name.lastIndexOf('.'));
                    json.append(json.length() > 1 ? "," : "")
                            .append("{\"id\":").append(quote(id))
                            .append(",\"title\":").append(quote(id.replace('_', ' ')))
                            .append(",\"url\":").append(quote(base
                                    + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20")))
                            .append("}");
                }
                body = json.append("]").toString().getBytes(StandardCharsets.UTF_8);
            } else {
                File f = new File(folder, path.substring(path.lastIndexOf('/') + 1));
                if (isImage(f)) {
                    body = Files.readAllBytes(f.toPath());
                    type = URLConnection.guessContentTypeFromName(f.getName());
                }
            }
            if (body == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", type);
                ex.sendResponseHeaders(200, body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            }
            ex.close();
        });
        server.start();
        return server;
    }

    /** The folder's images, last modified first. */
    static File[] images(File folder) {
        File[] files = folder.listFiles(GalleryServer::isImage);
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        return files;
    }

    static boolean isImage(File f) {
        return f.isFile() && f.getName().toLowerCase().matches(".+\\.(png|jpe?g|gif|webp)");
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
