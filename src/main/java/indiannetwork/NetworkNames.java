/*
 * Holds one static screen-mode value and two fixed lookup tables that the static initializer fills
 * once. Both lookups fall back to returning the code itself.
 */
package indiannetwork;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen mode of the number search sheet and the names of the Indian telecom circle and
 * operator codes stored in indiannetworkinfo.json. An unknown code is returned as it is.
 */
public final class NetworkNames {
    public static int sheetMode;

    private static final Map<String, String> CIRCLES = new HashMap<>();
    private static final Map<String, String> OPERATORS = new HashMap<>();

    static {
        CIRCLES.put("AP", "Andhra Pradesh");
        CIRCLES.put("CH", "Chennai");
        CIRCLES.put("DL", "Delhi");
        CIRCLES.put("KA", "Karnataka");
        CIRCLES.put("KL", "Kerala");
        CIRCLES.put("KO", "Kolkata");
        CIRCLES.put("MU", "Mumbai");
        CIRCLES.put("PB", "Punjab");
        OPERATORS.put("AT", "Airtel");
        OPERATORS.put("BS", "BSNL");
        OPERATORS.put("ID", "Idea");
        OPERATORS.put("VF", "Vodafone");
    }

    /**
     * For example, "KL" gives "Kerala", while an unlisted code such as "GJ" comes back unchanged.
     * A null code returns null, because HashMap accepts a null lookup.
     */
    public static String circleName(String circle) {
        String name = CIRCLES.get(circle);
        return name != null ? name : circle;
    }

    /**
     * Same fallback as circleName: any code missing from OPERATORS is returned exactly as passed.
     */
    public static String operatorName(String operator) {
        String name = OPERATORS.get(operator);
        return name != null ? name : operator;
    }
}
