/*
 * Declares the two argument-free methods the application module exports to its clients.
 */
package fenlavel.model.services.common;

import oracle.jbo.ApplicationModule;

public interface SLSSalesOutstandingAM extends ApplicationModule {
    void setCoaNm();

    void setBindVariables();
}
