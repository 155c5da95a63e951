/*
 * Country picker change listener that stores the search activity it is constructed with and
 * declares no other members.
 */
package callerid.contact;

import com.hbb20.CountryCodePicker;
import com.bralevex.world.callerid.mobilenumber.SearchUserActivity;

public final class CountryPickerListener implements CountryCodePicker.OnCountryChangeListener {
    public final SearchUserActivity activity;

    public CountryPickerListener(SearchUserActivity activity) {
        this.activity = activity;
    }
}
