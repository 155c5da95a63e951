/*
 * Holds the whole prefix table as one list of PakNetwork entries.
 */
package paknetwork;

import java.util.List;

/**
 * Root of the asset paknetwork.json.
 */
public class PakNetworkList {
    public List<PakNetwork> networks;
}
