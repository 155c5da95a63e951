/*
 * A plain data holder that Gson fills from the city assets.
 */
package city;

/**
 * One city of an STD-code asset: its name and its STD (area) code.
 */
public class City {
    public String name;
    public String code;
}
