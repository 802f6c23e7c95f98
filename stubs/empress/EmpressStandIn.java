/*
 * Stand-in for the EMPReSS SOAP web service, which cannot be reached from here. It is not the
 * real service: it publishes the project's own PortType as a JAX-WS endpoint on localhost and
 * answers every operation from a plain data file (stubs/empress-data.tsv), held in memory.
 * Point the client at it with -Dempress.wsdl=<the address that main prints>.
 */
package empress;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.talberix.webserviceinteractor.AgeReturn;
import org.talberix.webserviceinteractor.GetproceduresReturn;
import org.talberix.webserviceinteractor.IncrementReturn;
import org.talberix.webserviceinteractor.InfoReturn;
import org.talberix.webserviceinteractor.OptionsReturn;
import org.talberix.webserviceinteractor.ParamIdReturn;
import org.talberix.webserviceinteractor.PortType;
import org.talberix.webserviceinteractor.SetparameterString;

import com.sun.net.httpserver.HttpServer;

@WebService(serviceName = "impress", portName = "impressport", targetNamespace = "http://new.webservice.namespace",
        endpointInterface = "org.talberix.webserviceinteractor.PortType")
public class EmpressStandIn implements PortType {

    // Columns of a parameter, as in the data file after the word "parameter"; "-" there is null.
    static final int PROCEDURE = 0, ID = 1, UNIT = 8, VALUES = 9, INCREMENTS = 10, COLUMNS = 11;

    private final Map<String, String[]> procedures = new LinkedHashMap<String, String[]>(); // id -> name, age
    private final Map<String, List<String>> procedureParameters = new HashMap<String, List<String>>();
    private final Map<String, String[]> parameters = new HashMap<String, String[]>();

    public EmpressStandIn(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile))) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] cols = line.split("\t");
            for (int i = 0; i < cols.length; i++) {
                if (cols[i].equals("-")) {
                    cols[i] = null;
                }
            }
            if (cols[0].equals("procedure")) {
                procedures.put(cols[1], new String[] {cols[2], cols[3]});
            } else {
                putParameter(Arrays.copyOfRange(cols, 1, 1 + COLUMNS));
            }
        }
    }

    private void putParameter(String[] parameter) {
        String[] old = parameters.put(parameter[ID], parameter);
        if (old != null) {
            procedureParameters.get(old[PROCEDURE]).remove(old[ID]);
        }
        if (!procedures.containsKey(parameter[PROCEDURE])) {
            procedures.put(parameter[PROCEDURE], new String[] {parameter[PROCEDURE], null});
        }
        procedureParameters.computeIfAbsent(parameter[PROCEDURE], k -> new ArrayList<String>()).add(parameter[ID]);
    }

    // "options|a|b", "bounds|min|max", "values|1|2" or "min|n" as a list; one nil entry for none
    private static List<String> split(String joined) {
        return joined == null ? Arrays.asList((String) null) : Arrays.asList(joined.split("\\|"));
    }

    public synchronized ParamIdReturn getParamIds(String procedureId) {
        ParamIdReturn result = new ParamIdReturn();
        List<String> ids = procedureParameters.get(procedureId);
        if (ids != null) {
            result.getParamIdArrayReturn().addAll(ids);
        }
        return result;
    }

    // id, name, required, metadata, series, media, datatype, unit
    public synchronized InfoReturn getInfo(String paramId) {
        InfoReturn result = new InfoReturn();
        String[] parameter = parameters.get(paramId);
        if (parameter != null) {
            result.getInfoReturnArray().addAll(Arrays.asList(parameter).subList(ID, UNIT + 1));
        }
        return result;
    }

    public synchronized AgeReturn getAge(String procedureId) {
        AgeReturn result = new AgeReturn();
        String[] procedure = procedures.get(procedureId);
        if (procedure != null && procedure[1] != null) {
            result.getAgeReturnArray().add(procedure[1]);
        }
        return result;
    }

    public synchronized IncrementReturn getIncrement(String paramId) {
        IncrementReturn result = new IncrementReturn();
        String[] parameter = parameters.get(paramId);
        result.getIncrementReturnArray().addAll(split(parameter == null ? null : parameter[INCREMENTS]));
        return result;
    }

    public synchronized OptionsReturn getOptions(String paramId) {
        OptionsReturn result = new OptionsReturn();
        String[] parameter = parameters.get(paramId);
        result.getOptionsReturnArray().addAll(split(parameter == null ? null : parameter[VALUES]));
        return result;
    }

    public synchronized GetproceduresReturn getprocedures(String getproceduresString) {
        GetproceduresReturn result = new GetproceduresReturn();
        for (Map.Entry<String, String[]> procedure : procedures.entrySet()) {
            result.getProceduresnameReturnArray().add(procedure.getValue()[0]);
            result.getProceduresidReturnArray().add(procedure.getKey());
        }
        return result;
    }

    /**
     * One parameter per index of the lists. Options come from enumeration ("|" between values),
     * else bounds from minbounds and maxbounds; increments from increment_value ("|" between
     * values), else a minimum count from increment_min; increment is the series flag.
     */
    public synchronized String setparameter(SetparameterString request) {
        int count = request.getStableid().size();
        for (int i = 0; i < count; i++) {
            String options = at(request.getEnumeration(), i);
            if (options != null) {
                options = "options|" + options;
            } else if (at(request.getMinbounds(), i) != null) {
                options = "bounds|" + at(request.getMinbounds(), i) + "|" + at(request.getMaxbounds(), i);
            }
            String increments = at(request.getIncrementValue(), i);
            if (increments != null) {
                increments = "values|" + increments;
            } else if (at(request.getIncrementMin(), i) != null) {
                increments = "min|" + at(request.getIncrementMin(), i);
            }
            putParameter(new String[] {at(request.getProcedurestableid(), i), at(request.getStableid(), i),
                    at(request.getParameterName(), i), flag(request.getRequired(), i), flag(request.getMeta(), i),
                    flag(request.getIncrement(), i), flag(request.getMedia(), i), at(request.getDatatype(), i),
                    at(request.getUnit(), i), options, increments});
        }
        return "OK " + count + " parameters set";
    }

    private static String at(List<String> list, int i) {
        String value = i < list.size() ? list.get(i) : null;
        return value == null || value.isEmpty() ? null : value;
    }

    private static String flag(List<String> list, int i) {
        String value = at(list, i);
        return value == null ? "0" : value;
    }

    /** Publishes a stand-in on localhost (port 0 takes a free one) and returns its WSDL address. */
    public static String start(int port, String dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        Endpoint.create(new EmpressStandIn(dataFile)).publish(server.createContext("/impress"));
        server.start();
        return "http://localhost:" + server.getAddress().getPort() + "/impress?wsdl";
    }

    /** Arguments: the port (default 8089) and the data file (default stubs/empress-data.tsv). */
    public static void main(String[] args) throws IOException {
        String wsdl = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                args.length > 1 ? args[1] : "stubs/empress-data.tsv");
        System.out.println("EMPReSS stand-in serving " + wsdl);
    }
}
