/*
 * Wraps a NotesResponse under a data key, so the notes list sits one level deeper, at data.data.
 */
package com.evtetec.ytm.networking.models.call;

import java.io.Serializable;

public class AllNotesResponse implements Serializable {
    public NotesResponse data;
}
