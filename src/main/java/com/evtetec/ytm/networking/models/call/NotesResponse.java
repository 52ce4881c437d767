/*
 * Holds the parsed notes list; the SerializedName key equals the field name, so renaming the field
 * still keeps the JSON key data.
 */
package com.evtetec.ytm.networking.models.call;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NotesResponse implements Serializable {
    @SerializedName("data")
    public ArrayList<UserNoteResponse> data;
}
