/*
 * Updates and loads the user profile, sets user flags, lists doctors grouped by category, lists
 * categories, lists files and adds a file. Each method forwards the request, a reply class and the
 * callback to processRequest from Service. Profile update and fetch both expect a User, while flag
 * updates and file addition expect only a ServiceResponse.
 */
package com.evtetec.ytm.networking.services;

import com.evtetec.ytm.networking.models.auth.GetUserRequest;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.files.FileItem;
import com.evtetec.ytm.networking.models.user.AddFileRequest;
import com.evtetec.ytm.networking.models.user.CategorizedDoctorsRequest;
import com.evtetec.ytm.networking.models.user.CategorizedDoctorsResponse;
import com.evtetec.ytm.networking.models.user.CategoryItem;
import com.evtetec.ytm.networking.models.user.FileListRequest;
import com.evtetec.ytm.networking.models.user.FileUserListRequest;
import com.evtetec.ytm.networking.models.user.ListCategoriesRequest;
import com.evtetec.ytm.networking.models.user.UpdateFlagsRequest;
import com.evtetec.ytm.networking.models.user.UpdateUserRequest;
import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.utils.Interfaces;

public class UserService extends Service {
    public void updateUser(UpdateUserRequest updateUserRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(updateUserRequest, User.class, serviceCallback);
    }

    public void updateUserFlags(UpdateFlagsRequest updateFlagsRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(updateFlagsRequest, ServiceResponse.class, serviceCallback);
    }

    public void getUser(GetUserRequest getUserRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(getUserRequest, User.class, serviceCallback);
    }

    /**
     * Doctors arrive wrapped in one CategorizedDoctorsResponse rather than as an array.
     */
    public void listCategorizedDoctors(CategorizedDoctorsRequest categorizedDoctorsRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(categorizedDoctorsRequest, CategorizedDoctorsResponse.class, serviceCallback);
    }

    public void listCategories(ListCategoriesRequest listCategoriesRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(listCategoriesRequest, CategoryItem[].class, serviceCallback);
    }

    /**
     * fileList and fileUserList share the FileItem array reply; only their request types tell them
     * apart.
     */
    public void fileList(FileListRequest fileListRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(fileListRequest, FileItem[].class, serviceCallback);
    }
    public void fileUserList(FileUserListRequest fileUserListRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(fileUserListRequest, FileItem[].class, serviceCallback);
    }

    /**
     * Sends an AddFileRequest and expects only a plain ServiceResponse, so no file details come
     * back in the reply.
     */
    public void userAdd(AddFileRequest addFileRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(addFileRequest, ServiceResponse.class, serviceCallback);
    }

}
