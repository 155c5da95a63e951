/*
 * Plain holder of public string fields, several declared per line. It has no logic, so every field
 * stays null until assigned.
 */
package models;

/**
 * One post office's full record on the detail screen, with the paths of its office, district and
 * state pages.
 */
public class PostOfficeDetail {
    public String officeName, pincode, districtName, stateName, officeType, deliveryStatus;
    public String divisionName, regionName, circleName, taluk, telephone;
    public String relatedSubOffice, relatedHeadOffice;
    public String officePath, districtPath, statePath;
}
