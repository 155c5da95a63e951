/*
 * Serves a fixed table of contacts to tests through a ContentProvider registered at the contacts
 * authority. One static table answers both the contacts query and the phone-number query, so a
 * test can change what the device "has" by assigning contacts. Every query also records its cursor
 * in lastCursor, so tests can check that the caller closed it.
 */
package com.bralevex.world.callerid.mobilenumber;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

/** The device's contacts provider as the tests set it up. */
final class DeviceFakes {
    /** Rows of contact id, name, phone number (null: none). */
    static Object[][] contacts = {
            {1L, "Ali Khan", "+92 300 1234567"},
            {2L, "Priya Sharma", "+91 98100 12345"},
            {3L, "Zoe", null}};
    /** The cursor the provider handed out last. */
    static MatrixCursor lastCursor;

    /** Contacts and phone rows for ContactsContract's authority. */
    public static class ContactsProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Only the exact Phone content URI gets phone columns. Every other URI gets the
            // contact columns.
            boolean phones = uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            MatrixCursor cursor = phones
                    ? new MatrixCursor(new String[]{"contact_id", "display_name", "data1", "photo_uri"})
                    : new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
            for (Object[] c : contacts) {
                if (!phones) {
                    // has_phone_number is derived from the number column: the third row, with a
                    // null number, gives 0 and the others give 1.
                    cursor.addRow(new Object[]{c[0], c[1], c[2] == null ? 0 : 1});
                } else if (c[2] != null && (args == null || args[0].equals(String.valueOf(c[0])))) {
                    cursor.addRow(new Object[]{c[0], c[1], c[2], null});
                }
            }
            lastCursor = cursor;
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private DeviceFakes() {
    }
}
