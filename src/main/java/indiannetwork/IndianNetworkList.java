/*
 * Plain wrapper whose networks list mirrors the array at the JSON root.
 */
package indiannetwork;

import java.util.List;

/**
 * Root of the asset indiannetworkinfo.json.
 */
public class IndianNetworkList {
    public List<IndianNetwork> networks;
}
