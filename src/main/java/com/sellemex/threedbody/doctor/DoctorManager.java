/*
 * Holds the doctor list parsed once by DoctorParser from the R.xml.doctor resource on the first
 * getInstance call, and serves it whole or looked up by resName. getDoctorList returns the stored
 * list itself, not a copy.
 */
package com.sellemex.threedbody.doctor;

import android.text.TextUtils;

import com.torvato.lib_base.BaseApp;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.doctor.entity.Doctor;

import java.util.List;

public class DoctorManager {

    private static DoctorManager instance;

    private List<Doctor> doctorList;

    private DoctorManager(){
        doctorList = DoctorParser.parse(BaseApp.Companion.getApplication(), R.xml.doctor);
    }

    public static synchronized DoctorManager getInstance() {
        if (instance == null){
            instance = new DoctorManager();
        }
        return instance;
    }

    public List<Doctor> getDoctorList() {
        return doctorList;
    }

    public Doctor getDoctorById(String resName) {
        // Null list, empty list and empty key all give null without scanning.
        if (doctorList == null || doctorList.size() == 0 || TextUtils.isEmpty(resName)){
            return null;
        }
        for (Doctor doctor : doctorList) {
            // Linear scan, so with duplicate resNames the first listed doctor wins.
            if (resName.equals(doctor.getResName())){
                return doctor;
            }
        }
        return null;
    }
}
