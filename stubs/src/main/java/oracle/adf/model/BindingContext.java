// Stand-in for Oracle ADF's BindingContext: data controls and page binding containers from DataBindings.cpx.
package oracle.adf.model;

import java.util.HashMap;
import java.util.Map;

import javax.faces.context.FacesContext;

import org.w3c.dom.Element;

import oracle.binding.BindingContainer;
import oracle.jbo.ApplicationModule;
import oracle.jbo.client.Configuration;
import oracle.jbo.server.ApplicationModuleImpl;

public class BindingContext {
    private final Element registry = ApplicationModuleImpl.loadXml("DataBindings", ".cpx");
    private final Map<String, ApplicationModule> dataControls = new HashMap<>();

    /** The session's binding context (session attribute "data"), created on first use. */
    public static BindingContext getCurrent() {
        return (BindingContext) FacesContext.getCurrentInstance().getExternalContext().getSessionMap()
                                            .computeIfAbsent("data", key -> new BindingContext());
    }

    /** The current page's binding container: the request attribute "bindings". */
    public BindingContainer getCurrentBindingsEntry() {
        return (BindingContainer) FacesContext.getCurrentInstance().getExternalContext().getRequestMap()
                                              .get("bindings");
    }

    /** The binding container of a page definition usage. */
    public BindingContainer findBindingContainer(String id) {
        Element page = ApplicationModuleImpl.find(registry, "page", "id", id);
        return new BindingContainer(this, ApplicationModuleImpl.loadXml(page.getAttribute("path"), ".xml"));
    }

    /** The data control's module, created from its definition and configuration on first use. */
    public ApplicationModule findDataControl(String name) {
        return dataControls.computeIfAbsent(name, key -> {
            Element dataControl = ApplicationModuleImpl.find(registry, "BC4JDataControl", "id", name);
            return Configuration.createRootApplicationModule(dataControl.getAttribute("Definition"),
                                                             dataControl.getAttribute("Configuration"));
        });
    }
}
