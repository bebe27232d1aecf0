package com.tw.alvalix.utils.customercare

import android.content.ContentProviderOperation
import android.content.Context
import android.provider.ContactsContract
import android.util.Log
import android.widget.Toast
import com.tw.alvalix.R

/**
 * Saves the customer-care number assigned to the user into the phone's contacts, under the help
 * and support name, so the surveyor can call it. The caller must hold READ_CONTACTS and
 * WRITE_CONTACTS.
 */
class CustomerHelp(private val context: Context) {

    private val TAG = javaClass.simpleName

    fun addContact(number: String) {
        val name = context.resources.getString(R.string.help_n_support)
        val ops = ArrayList<ContentProviderOperation>()
        // A raw contact on the device itself (no account), then its name and its phone number,
        // both pointing back at the raw contact inserted first.
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        )
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                .build()
        )
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                )
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK
                )
                .build()
        )
        try {
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
            Toast.makeText(context, "$name: $number", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Log.e(TAG, "addContact: $e")
            Toast.makeText(context, e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
