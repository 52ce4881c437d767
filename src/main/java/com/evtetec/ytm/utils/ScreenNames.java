/*
 * Holds the human-readable Turkish names of the app's screens as public static strings, one field
 * per screen, with no logic.
 */
package com.evtetec.ytm.utils;

public class ScreenNames {

    /**
     * The fields are not final, so any code can reassign a name at run time, and every later
     * reader then sees the new value.
     */
    public static String SPLASH = "Açılış";
    public static String LOGIN = "Giriş Yap";
    public static String OTP_LOGIN = "Otp Giriş";
    public static String OTP = "Otp";
    public static String OTP_PHONE_UPDATE = "Otp Telefon Güncelleme";
    public static String OTP_REGISTER = "Otp Kayıt";
    public static String REGISTER = "Üye Ol";
    public static String UPDATE_PHONE = "Telefon No Düzenle";
    public static String ON_BOARDING = "Karşılama";
    public static String PERSONAL_INFO = "Kişisel Bilgilerim";
    public static String PERSONAL_INFO_STEP = "Kişisel Bilgi Adımı";
    public static String SOZLESME = "Sözleşme";
    public static String ACTIVE_TICKET = "Aktif Görüşme Katılım";
    public static String FAQ = "Sıkça Sorulan Sorular";
    public static String ABOUT = "Hakkımızda";
    public static String NOTIFICATIONS = "Bildirimler";
    public static String CALL_AGREEMENT = "Görüşme Onayı";
    public static String CREATE_APPOINTMENT = "Randevu Oluştur";
    public static String APPOINTMENTS = "Randevularım";
    public static String APPOINTMENT_DOCTORS = "Randevulu Doktorlar";
    public static String CREATE_CALL_APPOINTMENT = "Randevulu Görüşme Oluştur";
    public static String SELECT_PLAN = "Planınızı Seçin";

    public static String FILES = "Dosyalarım";
    public static String PACKAGES = "Paketlerim";
    public static String PURCHASE_HISTORY = "Satın Aldıklarım";
    public static String SAVED_CARDS = "Kayıtlı Kartlarım";
    public static String PAYMENT = "Ödeme Sayfası";
    public static String SAVED_CARD_PAYMENT = "Kayıtlı Kart ile Ödeme";
    public static String VIDEO_GALLERY = "Video Galerisi";
    public static String VIDEO_PLAYER_PAGE = "Vimeo Video Sayfası";
    public static String DELETE_ACCOUNT = "Hesabımı Sil";
    public static String CALL_RATE = "Görüşmeyi Puanla";
    /**
     * EMPTY holds an empty string for callers that need a screen-name value without naming a
     * screen.
     */
    public static String EMPTY = "";

}
