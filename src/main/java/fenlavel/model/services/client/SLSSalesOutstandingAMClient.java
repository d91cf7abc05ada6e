/*
 * Client proxy for the application module: each of its two methods forwards its call by name, with
 * no arguments, through riInvokeExportedMethod to the exported method of the same name.
 */
package fenlavel.model.services.client;

import oracle.jbo.client.remote.ApplicationModuleImpl;

import fenlavel.model.services.common.SLSSalesOutstandingAM;

public class SLSSalesOutstandingAMClient extends ApplicationModuleImpl implements SLSSalesOutstandingAM {
    public SLSSalesOutstandingAMClient() {
    }

    public void setBindVariables() {
        riInvokeExportedMethod(this, "setBindVariables", null, null);
    }

    public void setCoaNm() {
        riInvokeExportedMethod(this, "setCoaNm", null, null);
    }
}
