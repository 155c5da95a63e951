package f4;

/** Stand-in for Maps' OnMapReadyCallback (obfuscated name f4.d_2). */
public interface d_2 {
    /** onMapReady(GoogleMap). */
    void f(b_2 map);
}
