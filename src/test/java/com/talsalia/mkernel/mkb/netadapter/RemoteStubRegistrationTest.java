/*
 * Checks that the remote stub classes and the bus configuration agree. It reads the Service
 * entries of conf/services/Default_Service.xml and keeps those whose class is a stub. For each
 * one, the bus must return an instance of exactly that class under the name, and the stub's source
 * must pass that same name to invoke. It then walks the main sources and reports each stub calling
 * invoke that is neither registered nor shadowed by a non-stub service of its target name. All
 * problems are collected and reported in a single assertion.
 */
package com.talsalia.mkernel.mkb.netadapter;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.talsalia.mkernel.mkb.MKernelBusFactory;

/**
 * The remote stubs on the bus: each one registered in the bus configuration is found by its service
 * name, is the registered class, and forwards to that same service name; and each stub of the build
 * is registered.
 */
class RemoteStubRegistrationTest {

    /**
     * A relative path, so it resolves against the working directory, and the test must run from
     * the project root.
     */
    private static final Path SOURCES = Paths.get("src/main/java");

    /** invoke(component, service, ...) with literals or names of string constants */
    private static final Pattern INVOKE = Pattern.compile("\\binvoke\\(\\s*(\\w+|\"[^\"]*\")\\s*,\\s*(\\w+|\"[^\"]*\")\\s*,");

    @Test
    void everyStubIsFoundByTheServiceItForwardsTo() throws Exception {
        // Keyed by service name, so problems come out in name order; a name listed twice keeps its
        // last class.
        Map<String, String> registered = new TreeMap<>();
        try (InputStream in = Thread.currentThread().getContextClassLoader()
                .getResourceAsStream("conf/services/Default_Service.xml")) {
            NodeList services = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getElementsByTagName("Service");
            for (int i = 0; i < services.getLength(); i++) {
                Element service = (Element) services.item(i);
                String clazz = service.getAttribute("clazz");
                // Classes that cannot be loaded count as non-stubs and are dropped here.
                if (isStub(clazz))
                    registered.put(service.getAttribute("name"), clazz);
            }
        }
        assertFalse(registered.isEmpty(), "no remote stub in the bus configuration");

        List<String> problems = new ArrayList<>();
        for (Map.Entry<String, String> e : registered.entrySet()) {
            String name = e.getKey();
            Object service = MKernelBusFactory.getBus().getService(name);
            // A missing service and a service of another class are both reported.
            if (service == null || !service.getClass().getName().equals(e.getValue()))
                problems.add(name + ": bus gives " + (service == null ? null : service.getClass().getName()));
            String target = forwardTarget(e.getValue());
            // A null target (no invoke call, or calls naming different services) never equals the
            // name, so it is reported.
            if (!name.equals(target))
                problems.add(name + ": " + e.getValue() + " forwards to " + target);
        }

        try (Stream<Path> files = Files.walk(SOURCES)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                String src = Files.readString(file, StandardCharsets.UTF_8);
                // The invoke check runs on the source with comments removed, so a commented-out
                // call does not make a class a candidate.
                if (!src.contains("MKernelSerivceStub") || !INVOKE.matcher(withoutComments(src)).find())
                    continue;
                // Turns a source path into a class name, e.g. com/x/RateStub.java becomes
                // com.x.RateStub; both separators are replaced so this works on any platform.
                String clazz = SOURCES.relativize(file).toString().replace(".java", "").replace('/', '.').replace('\\', '.');
                // An unregistered stub is accepted when a real service already holds the name it
                // forwards to.
                if (isStub(clazz) && !registered.containsValue(clazz) && !servedForReal(forwardTarget(clazz)))
                    problems.add(clazz + ": not registered");
            }
        }
        assertTrue(problems.isEmpty(), String.join("\n", problems));
    }

    /** a real (non-stub) service holds the name on the bus, so the stub stays out */
    private static boolean servedForReal(String name) {
        Object service = name == null ? null : MKernelBusFactory.getBus().getService(name);
        return service != null && !(service instanceof MKernelSerivceStub);
    }

    /** the service name the stub's invoke calls name (null if none or several) */
    private static String forwardTarget(String clazz) throws Exception {
        String src = withoutComments(Files.readString(SOURCES.resolve(clazz.replace('.', '/') + ".java"), StandardCharsets.UTF_8));
        String target = null;
        Matcher m = INVOKE.matcher(src);
        while (m.find()) {
            // Group 2 is the service argument, either a quoted literal or a constant name resolved
            // against the same source.
            String service = value(m.group(2), src);
            // Repeating one name is fine; a second, different name makes the target ambiguous.
            if (target != null && !target.equals(service))
                return null;
            target = service;
        }
        return target;
    }

    private static String value(String token, String src) {
        if (token.startsWith("\""))
            return token.substring(1, token.length() - 1);
        // Finds the first NAME = "..." assignment in the source; with RATE = "rateSvc", the token
        // RATE gives rateSvc, and no match gives null.
        Matcher m = Pattern.compile("\\b" + token + "\\s*=\\s*\"([^\"]*)\"").matcher(src);
        return m.find() ? m.group(1) : null;
    }

    private static String withoutComments(String src) {
        return src.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\\n]*", "");
    }

    /** a stub class of the build (a class left out of the build is none) */
    private static boolean isStub(String clazz) {
        try {
            // Passing false loads the class without running its static initializers.
            return MKernelSerivceStub.class.isAssignableFrom(Class.forName(clazz, false, RemoteStubRegistrationTest.class.getClassLoader()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
