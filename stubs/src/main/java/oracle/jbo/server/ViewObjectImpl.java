// Stand-in for Oracle ADF's view object: runs its definition's SQL, with :Name binds, over JDBC.
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;

public class ViewObjectImpl extends ViewRowSetImpl implements ViewObject {
    /** The one fetch mode here: rows are fetched as the result set is read. */
    public static final byte FETCH_AS_NEEDED = 0;
    private static final Pattern BIND = Pattern.compile(":(\\w+)");

    Connection connection;
    final List<AttributeDefImpl> attributeDefs = new ArrayList<>();
    final List<ViewLinkImpl> viewLinks = new ArrayList<>();
    private final VariableManager variableManager = new VariableManager();
    /** The definition's query with each :Name bind turned into ?, and the names in that order. */
    private String query;
    private final List<String> bindNames = new ArrayList<>();
    private String rowClass;
    private String linkWhere = "";
    private Object[] linkValues = {};
    private short fetchSize = 1;
    private ResultSet resultSet;

    /** Creates an instance of a view object definition (its ComponentClass) over the connection. */
    static ViewObjectImpl create(String definitionName, Connection connection) {
        Element definition = ApplicationModuleImpl.loadXml(definitionName, ".xml");
        String componentClass = definition.getAttribute("ComponentClass");
        ViewObjectImpl vo = (ViewObjectImpl) ApplicationModuleImpl.newInstance(
            componentClass.isEmpty() ? ViewObjectImpl.class.getName() : componentClass);
        vo.connection = connection;
        vo.rowClass = definition.hasAttribute("RowClass") ? definition.getAttribute("RowClass") :
                      ViewRowImpl.class.getName();
        String sql = ApplicationModuleImpl.elements(definition, "SQLQuery").get(0).getTextContent().trim();
        Matcher bind = BIND.matcher(sql);
        StringBuilder query = new StringBuilder();
        while (bind.find()) {
            vo.bindNames.add(bind.group(1));
            bind.appendReplacement(query, "?");
        }
        vo.query = bind.appendTail(query).toString();
        for (Element variable : ApplicationModuleImpl.elements(definition, "Variable")) {
            vo.variableManager.declare(variable.getAttribute("Name"));
        }
        try {
            for (Element attribute : ApplicationModuleImpl.elements(definition, "ViewAttribute")) {
                vo.attributeDefs.add(new AttributeDefImpl(attribute.getAttribute("Name"),
                                                          attribute.getAttribute("AliasName"),
                                                          Class.forName(attribute.getAttribute("Type")), null, null));
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (Element accessor : ApplicationModuleImpl.elements(definition, "ViewAccessor")) {
            Map<String, String> params = new LinkedHashMap<>();
            for (Element param : ApplicationModuleImpl.elements(accessor, "PIMap")) {
                params.put(param.getAttribute("Variable"), param.getTextContent().trim());
            }
            vo.attributeDefs.add(new AttributeDefImpl(accessor.getAttribute("Name"), "", RowSet.class,
                                                      accessor.getAttribute("ViewObjectName"), params));
        }
        return vo;
    }

    public VariableManager ensureVariableManager() {
        return variableManager;
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        variableManager.setVariableValue(name, value);
    }

    /** Runs the query through the collection hooks that subclasses override; no row is current after it. */
    public void executeQuery() {
        Object[] params = params();
        List<Row> qc = new ArrayList<>();
        executeQueryForCollection(qc, params, params.length);
        while (hasNextForCollection(qc)) {
            qc.add(createRowFromResultSet(qc, resultSet));
        }
        try {
            resultSet.getStatement().close();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        rows = qc;
        currentRow = null;
    }

    protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
        try {
            PreparedStatement statement = prepare(sql(), params);
            statement.setFetchSize(fetchSize);
            resultSet = statement.executeQuery();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    protected boolean hasNextForCollection(Object qc) {
        try {
            return resultSet.next();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        ViewRowImpl row = (ViewRowImpl) ApplicationModuleImpl.newInstance(rowClass);
        row.viewObject = this;
        row.values = new Object[attributeDefs.size()];
        try {
            for (int i = 0; i < row.values.length; i++) {
                AttributeDefImpl def = attributeDefs.get(i);
                if (!def.column.isEmpty()) {
                    row.values[i] = resultSet.getObject(def.column, def.type);
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return row;
    }

    /** Counts the rows of the same query with the same binds. */
    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        try (PreparedStatement count = prepare("SELECT COUNT(*) FROM (" + sql() + ") QRSLT", params());
             ResultSet result = count.executeQuery()) {
            result.next();
            return result.getLong(1);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public ViewRowSetImpl getRowSetForSqlGen() {
        return this;
    }

    /** Asks getQueryHitCount, as a table component does for its row count. */
    public long getEstimatedRowCount() {
        return getQueryHitCount(getRowSetForSqlGen());
    }

    /** Makes the row current; view links from this object re-query their destinations for it. */
    public void setCurrentRow(Row row) {
        currentRow = row;
        for (ViewLinkImpl link : viewLinks) {
            link.follow(row);
        }
    }

    /** Applied to the statement of the next query. */
    public void setFetchSize(short size) {
        fetchSize = size;
    }

    public short getFetchSize() {
        return fetchSize;
    }

    public byte getFetchMode() {
        return FETCH_AS_NEEDED;
    }

    int attributeIndex(String name) {
        for (int i = 0; i < attributeDefs.size(); i++) {
            if (attributeDefs.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No attribute " + name);
    }

    /** Restricts the query to rows whose attributes equal the values, as a view link destination. */
    void setLinkValues(String[] attributes, Object[] values) {
        StringBuilder where = new StringBuilder();
        for (String attribute : attributes) {
            where.append(where.length() == 0 ? " WHERE " : " AND ")
                 .append(attributeDefs.get(attributeIndex(attribute)).column).append(" = ?");
        }
        linkWhere = where.toString();
        linkValues = values;
    }

    /** The JDBC form of the query, restricted to the view link's values where it is a destination. */
    private String sql() {
        return linkWhere.isEmpty() ? query : "SELECT * FROM (" + query + ") QRSLT" + linkWhere;
    }

    /** The values of the query's ? markers: its bind variables', then the view link's. */
    private Object[] params() {
        List<Object> params = new ArrayList<>();
        for (String name : bindNames) {
            params.add(variableManager.getVariableValue(name));
        }
        params.addAll(Arrays.asList(linkValues));
        return params.toArray();
    }

    private PreparedStatement prepare(String sql, Object[] params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            statement.setObject(i + 1, params[i]);
        }
        return statement;
    }
}
