/*
 * Gson maps the asset's items array onto this field by its name.
 */
package city;

import java.util.List;

/**
 * The cities of one country, as read by Gson from india.json, pakistan.json, usacities.json or uk.json.
 */
public class CityList {
    public List<City> items;
}
