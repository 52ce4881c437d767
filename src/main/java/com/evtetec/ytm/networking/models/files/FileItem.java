/*
 * Describes a file by type, icon, colour, id, title, description, name, address, size and upload
 * flag, and can be cloned field by field from another FileItem.
 */
package com.evtetec.ytm.networking.models.files;

import com.evtetec.ytm.networking.service.ServiceResponse;

import java.io.Serializable;

public class FileItem extends ServiceResponse implements Serializable {
    /**
     * Copies every field declared here; strings are shared references, ints are copied, and a null
     * argument throws NullPointerException. As the only constructor, it leaves no no-argument one.
     */
    public FileItem(FileItem file)
    {
        this.fileType = file.fileType;
        this.fileTypeIconPath  = file.fileTypeIconPath;
        this.fileTypeColor = file.fileTypeColor;
        this.fileId = file.fileId;
        this.fileTitle = file.fileTitle;
        this.fileDesc = file.fileDesc;
        this.fileName = file.fileName;
        this.fileAddress = file.fileAddress;
        this.fileSize = file.fileSize;
        this.isUploaded = file.isUploaded;
    }

    public String fileType;
    public String fileTypeIconPath;
    public String fileTypeColor;
    public int fileId;
    public String fileTitle;
    public String fileDesc;
    public String fileName;
    public String fileAddress;
    public int fileSize;
    public int isUploaded;
}
