// Stand-in for Oracle ADF's view link instance: the destination follows the source's current row.
package oracle.jbo.server;

import oracle.jbo.Row;

public class ViewLinkImpl {
    private final ViewObjectImpl destination;
    private final String[] sourceAttributes;
    private final String[] destinationAttributes;

    ViewLinkImpl(ViewObjectImpl source, ViewObjectImpl destination, String[] sourceAttributes,
                 String[] destinationAttributes) {
        this.destination = destination;
        this.sourceAttributes = sourceAttributes;
        this.destinationAttributes = destinationAttributes;
        source.viewLinks.add(this);
    }

    /** Re-queries the destination for the rows whose link attributes equal the source row's. */
    void follow(Row sourceRow) {
        Object[] values = new Object[sourceAttributes.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = sourceRow.getAttribute(sourceAttributes[i]);
        }
        destination.setLinkValues(destinationAttributes, values);
        destination.executeQuery();
    }
}
