/*
 * Persists boolean flags in shared preferences. Six "stored" flags live in the default preferences
 * of the App instance. Each one is only ever set to true by its save call and is read with a
 * default of false, so once set it stays set. A billing flag lives in a separate file reached
 * through a Context passed by the caller, and it can be set either way. The flag helpers depend on
 * App having been constructed, since applicationContext casts a null instance and throws.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils

import android.content.Context
import android.preference.PreferenceManager

class AppUtils {
    companion object {

        /**
         * These values serve both as category names and as the preference keys for the stored
         * flags.
         */
        val HIGHWAYDATA ="highway"
        val CITYDATA ="citydata"
        val NATUREDATA ="nature"
        val BEACH_DATA ="beachdata"
        val ALL_DATA = "alldata"
        val STREETDATA ="street"

        /**
         * apply() writes to disk asynchronously, but the in-memory value is visible to the getters
         * below immediately.
         */
        fun saveAllDataStoredCheck(){
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
            val editor = preferences.edit()
            editor.putBoolean(ALL_DATA,true)
            editor.apply()
        }

        fun saveBeachDataStoredCheck(){
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
            val editor = preferences.edit()
            editor.putBoolean(BEACH_DATA,true)
            editor.apply()
        }

        fun saveCityDataStoredCheck(){
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
            val editor = preferences.edit()
            editor.putBoolean(CITYDATA,true)
            editor.apply()
        }

        fun savehighwayDataStoredCheck(){
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
            val editor = preferences.edit()
            editor.putBoolean(HIGHWAYDATA,true)
            editor.apply()
        }

        fun saveNatureDataStoredCheck(){
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
            val editor = preferences.edit()
            editor.putBoolean(NATUREDATA,true)
            editor.apply()
        }

        fun saveStreetDataStoredCheck(){
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
            val editor = preferences.edit()
            editor.putBoolean(STREETDATA,true)
            editor.apply()
        }


        /**
         * Returns false when the key has never been saved.
         */
        fun getALLSaveDataCheck(): Boolean {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
            return preferences.getBoolean(ALL_DATA, false)
        }

        fun getBeachSaveDataCheck(): Boolean {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
            return preferences.getBoolean(BEACH_DATA, false)
        }

        fun getCitySaveDataCheck(): Boolean {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
            return preferences.getBoolean(CITYDATA, false)
        }

        fun getHighwaySaveDataCheck(): Boolean {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
            return preferences.getBoolean(HIGHWAYDATA, false)
        }

        fun getNatureSaveDataCheck(): Boolean {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
            return preferences.getBoolean(NATUREDATA, false)
        }

        fun getStreetSaveDataCheck(): Boolean {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
            return preferences.getBoolean(STREETDATA, false)
        }

        /**
         * Uses the "billingprefs" file instead of the default preferences, so its "billing" key is
         * kept apart from the flags above.
         */
        fun getBillingStatus(context: Context): Boolean {
            val preference = context.getSharedPreferences("billingprefs", Context.MODE_PRIVATE)
            return preference.getBoolean("billing", false)
        }

        fun setBillingTrue(context: Context) {
            val preference = context.getSharedPreferences("billingprefs", Context.MODE_PRIVATE)
            val editor = preference.edit()
            editor.putBoolean("billing", true)
            editor.apply()
        }

        /**
         * Writes an explicit false rather than removing the key, which gives the same result as
         * the default false on read.
         */
        fun setBillingFalse(context: Context) {
            val preference = context.getSharedPreferences("billingprefs", Context.MODE_PRIVATE)
            val editor = preference.edit()
            editor.putBoolean("billing", false)
            editor.apply()
        }
    }
}
