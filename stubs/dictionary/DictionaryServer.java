// package dictionary: a stand-in for the free dictionary API that the app's Api (Retrofit) calls:
// GET /<word> answers [{"word":..,"meanings":[{"partOfSpeech":..,"definitions":[{"definition":..,
// "example":..,"synonyms":[..]}]}]}] for the few words below, and 404 for any other word.
// Run: java stubs/dictionary/DictionaryServer.java 8086, then point dictionary.base.url (or
// Api.baseURL) at http://127.0.0.1:8086/
package dictionary;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class DictionaryServer {
    /** word -> meanings; each meaning: part of speech, then definition, example, synonyms (comma list). */
    private static final Map<String, String[][]> WORDS = new LinkedHashMap<>();

    static {
        WORDS.put("cat", new String[][]{
                {"noun", "A small animal kept as a pet.", "The cat is small.", "kitten,feline"},
                {"verb", "To raise an anchor.", "They cat the anchor.", ""}});
        WORDS.put("dog", new String[][]{
                {"noun", "An animal kept as a pet.", "The dog is a good friend.", "hound,pup"}});
        WORDS.put("house", new String[][]{
                {"noun", "A home for a family.", "The house is big.", "home,dwelling"},
                {"verb", "To give a home.", "They house a dog.", "shelter"}});
        WORDS.put("good", new String[][]{
                {"adjective", "Of high quality.", "A good book.", "fine,nice"},
                {"noun", "What is right.", "Do good.", "virtue"}});
        WORDS.put("run", new String[][]{
                {"verb", "To move fast on foot.", "I run and read.", "sprint,dash"},
                {"noun", "An act of running.", "A morning run.", "jog"}});
        WORDS.put("book", new String[][]{
                {"noun", "Pages to read.", "I love the book.", "volume,tome"}});
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        start(port);
        System.out.println("dictionary server on http://127.0.0.1:" + port + "/");
    }

    /** Starts the server on 127.0.0.1:[port] (0: any free port, see getAddress().getPort()). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", DictionaryServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String word = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8").toLowerCase().trim();
        String[][] meanings = WORDS.get(word);
        if (meanings == null) {
            send(exchange, 404, "{\"title\":\"No Definitions Found\",\"message\":\"Sorry pal, we couldn't find definitions for the word you were looking for.\"}");
            return;
        }
        StringBuilder b = new StringBuilder("[{\"word\":").append(quote(word)).append(",\"meanings\":[");
        for (int i = 0; i < meanings.length; i++) {
            String[] m = meanings[i];
            if (i > 0) b.append(',');
            b.append("{\"partOfSpeech\":").append(quote(m[0])).append(",\"definitions\":[{\"definition\":")
                    .append(quote(m[1])).append(",\"example\":").append(quote(m[2])).append(",\"synonyms\":[");
            String[] synonyms = m[3].isEmpty() ? new String[0] : m[3].split(",");
            for (int j = 0; j < synonyms.length; j++) b.append(j > 0 ? "," : "").append(quote(synonyms[j]));
            b.append("]}]}");
        }
        send(exchange, 200, b.append("]}]").toString());
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
