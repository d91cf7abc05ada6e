// Stand-in for Oracle ADF's server-side application module: view object and view link instances over one JDBC connection.
package oracle.jbo.server;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;

public class ApplicationModuleImpl implements ApplicationModule {
    private final Map<String, ViewObjectImpl> viewObjects = new HashMap<>();
    private final Map<String, ViewLinkImpl> viewLinks = new HashMap<>();
    private Connection connection;

    /**
     * Creates the module of a definition (its ComponentClass) with the view object and view link
     * instances its usages name.
     */
    public static ApplicationModuleImpl create(Element definition, Connection connection) {
        ApplicationModuleImpl module = (ApplicationModuleImpl) newInstance(definition.getAttribute("ComponentClass"));
        module.connection = connection;
        for (Element usage : elements(definition, "ViewUsage")) {
            module.viewObjects.put(usage.getAttribute("Name"),
                                   ViewObjectImpl.create(usage.getAttribute("ViewObjectName"), connection));
        }
        for (Element usage : elements(definition, "ViewLinkUsage")) {
            List<Element> ends = elements(loadXml(usage.getAttribute("ViewLinkObjectName"), ".xml"), "ViewLinkDefEnd");
            module.viewLinks.put(usage.getAttribute("Name"),
                                 new ViewLinkImpl(module.findViewObject(usage.getAttribute("SrcViewUsageName")),
                                                  module.findViewObject(usage.getAttribute("DstViewUsageName")),
                                                  ends.get(0).getAttribute("Attributes").split(" "),
                                                  ends.get(1).getAttribute("Attributes").split(" ")));
        }
        return module;
    }

    public ViewObjectImpl findViewObject(String name) {
        return viewObjects.get(name);
    }

    public ViewLinkImpl findViewLink(String name) {
        return viewLinks.get(name);
    }

    public Transaction getTransaction() {
        return (sql, noRowsPrefetch) -> {
            var statement = connection.prepareStatement(sql);
            statement.setFetchSize(noRowsPrefetch);
            return statement;
        };
    }

    /** Parses the class path resource of a dotted name, e.g. a.b.C and ".xml" give a/b/C.xml. */
    public static Element loadXml(String name, String extension) {
        try (var in = ApplicationModuleImpl.class.getClassLoader()
                                                 .getResourceAsStream(name.replace('.', '/') + extension)) {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load " + name + extension, e);
        }
    }

    /** The descendants of parent with that tag, in document order. */
    public static List<Element> elements(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        List<Element> list = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    /** The descendant with that tag whose attribute has that value. */
    public static Element find(Element parent, String tag, String attribute, String value) {
        return elements(parent, tag).stream().filter(e -> e.getAttribute(attribute).equals(value)).findFirst()
                                    .orElseThrow(() -> new IllegalArgumentException("No " + tag + " " + value));
    }

    /** An instance of the named class, made with its no-argument constructor. */
    public static Object newInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls target's public method of that name; an exception it throws reaches the caller as is. */
    public static Object invoke(Object target, String methodName, Class[] argTypes, Object[] args) {
        try {
            return target.getClass().getMethod(methodName, argTypes).invoke(target, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
