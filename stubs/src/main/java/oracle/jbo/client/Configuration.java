// Stand-in for Oracle ADF's client Configuration: creates a module from its definition and bc4j.xcfg.
package oracle.jbo.client;

import java.sql.DriverManager;
import java.sql.SQLException;

import org.w3c.dom.Element;

import oracle.jbo.ApplicationModule;
import oracle.jbo.server.ApplicationModuleImpl;

public class Configuration {
    /**
     * Connects to the configuration's JDBC URL and creates the module; where the definition names a
     * client proxy, returns the proxy joined to it.
     */
    public static ApplicationModule createRootApplicationModule(String amDefName, String configName) {
        String common = amDefName.substring(0, amDefName.lastIndexOf('.')) + ".common.bc4j";
        Element config = ApplicationModuleImpl.find(ApplicationModuleImpl.loadXml(common, ".xcfg"),
                                                    "AppModuleConfig", "name", configName);
        Element definition = ApplicationModuleImpl.loadXml(amDefName, ".xml");
        ApplicationModuleImpl module;
        try {
            module = ApplicationModuleImpl.create(definition, DriverManager.getConnection(
                ApplicationModuleImpl.elements(config, "Custom").get(0).getAttribute("JDBCURL")));
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        if (!definition.hasAttribute("ClientProxyName")) {
            return module;
        }
        var proxy = (oracle.jbo.client.remote.ApplicationModuleImpl) ApplicationModuleImpl.newInstance(
            definition.getAttribute("ClientProxyName"));
        proxy.setServerModule(module);
        return proxy;
    }
}
