/*
 * Lets a user pick a day and hour for an appointment with the doctor passed in the fragment
 * arguments, then reserves that slot and moves on to payment. onResume loads the doctor's slots
 * through the host activity's appointment service while isFirstLoad is set. The returned dates
 * decide which calendar days are colored and clickable, and clicking one rebuilds the hour grid
 * from that day's active times. The create button needs both selectedDate and selectedHour; it
 * reserves the slot, then opens either the payment options screen or the card flow. The calendar
 * binder and the network callbacks share state through the fields, and every service, progress and
 * error call goes through activity, which onAttach sets only for a
 * SpecialistDoctorAppointmentActivity host.
 */
package com.evtetec.ytm.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.App;
import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.R;
import com.evtetec.ytm.databinding.FragmentSpecialistDoctorAppointmentBinding;
import com.evtetec.ytm.networking.models.appointment.AppointmentSlot;
import com.evtetec.ytm.networking.models.appointment.AppointmentSlotsRequest;
import com.evtetec.ytm.networking.models.appointment.CancelReservationRequest;
import com.evtetec.ytm.networking.models.appointment.PaymentType;
import com.evtetec.ytm.networking.models.appointment.ReservationRequest;
import com.evtetec.ytm.networking.models.appointment.ReservationResponse;
import com.evtetec.ytm.networking.models.payment.OrderType;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.ui.doctordetails.DayViewContainer;
import com.evtetec.ytm.ui.doctordetails.HourGridAdapter;
import com.evtetec.ytm.ui.doctordetails.MonthViewContainer;
import com.evtetec.ytm.ui.doctors.DoctorViewModel;
import com.evtetec.ytm.ui.payment.PaymentActivity;
import com.evtetec.ytm.ui.payment.PaymentCardsActivity;
import com.evtetec.ytm.ui.payment.PaymentOptionsActivity;
import com.evtetec.ytm.ui.store.CardViewModel;
import com.evtetec.ytm.utils.DateUtil;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.model.ScrollMode;
import com.kizitonwose.calendarview.ui.DayBinder;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SpecialistDoctorAppointmentFragment extends Fragment {
    private static final String TAG = "SpecialistDoctor";
    FragmentSpecialistDoctorAppointmentBinding binding;
    DoctorViewModel model;
    /**
     * Compared in isDateSelectable against days formatted as yyyy-MM-dd, so only entries in
     * exactly that form make a day selectable; replaced on each successful load.
     */
    List<String> dates = new ArrayList<>();
    /**
     * Full server response; getSlot searches it by parsed date, and it starts empty so nothing is
     * selectable before the first load.
     */
    List<AppointmentSlot> slots = new ArrayList<>();

    /**
     * Builds a separate fragment carrying the given arguments and leaves the receiver untouched;
     * the bundle should hold "doctorViewModel" for onCreate.
     */
    public SpecialistDoctorAppointmentFragment newInstance(Bundle arguments) {
        SpecialistDoctorAppointmentFragment fragment = new SpecialistDoctorAppointmentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    SpecialistDoctorAppointmentActivity activity;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves activity null, and every later service or progress call
        // dereferences it.
        if(context instanceof SpecialistDoctorAppointmentActivity){
            activity = (SpecialistDoctorAppointmentActivity)context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSpecialistDoctorAppointmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            // retrieveSlots and makeAppointment read model.dto.userId, so without this argument
            // model stays null.
            model = (DoctorViewModel) getArguments().getSerializable("doctorViewModel");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCalendar();
        actions();
    }

    void initCalendar() {
        // bind runs for each visible day cell and again whenever notifyDateChanged or
        // notifyMonthChanged targets that day, which is how selection and slot coloring refresh.
        binding.calendarView.setDayBinder(new DayBinder<DayViewContainer>() {
            @Override
            public DayViewContainer create(View view) {
                return new DayViewContainer(view);
            }

            @Override
            public void bind(DayViewContainer container, CalendarDay day) {
                container.day = day;
                container.tvCalendarDayText.setText(String.valueOf(day.getDate().getDayOfMonth()));

                // The highlight is suppressed while isFirstLoad is true, so a selection only shows
                // once slots have loaded or a day has been clicked.
                if((!isFirstLoad) && (selectedDate != null)  && (day.getDate().isEqual(selectedDate))){

                    Log.d("CalendarBinding", "selecting container for date: "+day.getDate().getDayOfMonth());
                    container.tvCalendarDayText.setTextColor(getResources().getColor(R.color.white));
                    container.tvCalendarDayText.setBackground(getResources().getDrawable(R.drawable.ic_selected_day));

                }
                else{
                    Log.d("CalendarBinding", "clearing container for date: "+day.getDate().getDayOfMonth());
                    // Unselected days with slots are drawn in windows_blue and days without slots
                    // in fume80, so the color updates once dates is filled.
                    if(isDateSelectable(day.getDate())) {
                        container.tvCalendarDayText.setTextColor(getResources().getColor(R.color.windows_blue));
                    }
                    else {
                        container.tvCalendarDayText.setTextColor(getResources().getColor(R.color.fume80));
                    }
                    container.tvCalendarDayText.setBackground(null);
                }


                // Clicks on days absent from dates are ignored, so only days that have slots can
                // become selectedDate.
                container.tvCalendarDayText.setOnClickListener(v -> {
                    Log.i("SpecialistDoctor", "day: "+day);
                    if(isDateSelectable(day.getDate())) {
                        isFirstLoad =  false;
                        selectDate(day.getDate());
                    }
                });

                // Days belonging to the neighbouring months stay INVISIBLE rather than GONE,
                // keeping the seven-column grid aligned.
                if (day.getOwner().equals(DayOwner.THIS_MONTH)) {
                    container.tvCalendarDayText.setVisibility(View.VISIBLE);
                } else {
                    container.tvCalendarDayText.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.ivForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("SpecialistDoctor", "firstB: "+binding.calendarView.findFirstVisibleMonth().getYearMonth());
                Log.i("SpecialistDoctor", ": lastB"+ binding.calendarView.findLastVisibleMonth().getMonth());
                // Steps from selectedMonth, which the scroll listener keeps equal to the month
                // shown, so viewing one month scrolls to the next.
                binding.calendarView.smoothScrollToMonth(selectedMonth.plusMonths(1));
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("SpecialistDoctor", "firstA: "+binding.calendarView.findFirstVisibleMonth().getMonth());
                Log.i("SpecialistDoctor", ": lastA"+ binding.calendarView.findLastVisibleMonth().getMonth());
                binding.calendarView.smoothScrollToMonth(selectedMonth.minusMonths(1));
            }
        });
        binding.calendarView.setMonthScrollListener(new Function1<CalendarMonth, Unit>() {
            @Override
            public Unit invoke(CalendarMonth month) {
                // Keeps the arrow buttons in step with swipes; the title is the month's full
                // Turkish name in upper case, followed by the year.
                selectedMonth =  month.getYearMonth();
                binding.tvDate.setText(month.getYearMonth().getMonth().getDisplayName(TextStyle.FULL, new Locale("tr", "TR")).toUpperCase(new Locale("tr", "TR"))+" "+month.getYear());
                return Unit.INSTANCE;
            }
        });

        binding.calendarView.setMonthHeaderBinder(new com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder<MonthViewContainer>() {
            @Override
            public MonthViewContainer create(View view) {
                MonthViewContainer container = new MonthViewContainer(view);
                // The header arrows repeat the ivForward and ivBack behaviour, stepping one month
                // from selectedMonth.
                container.changeListener = new Interfaces.MonthChangeListener() {
                    @Override
                    public void onClickNext() {
                        Log.i("SpecialistDoctor", "first: "+binding.calendarView.findFirstVisibleMonth());
                        Log.i("SpecialistDoctor", ": last"+ binding.calendarView.findLastVisibleMonth());
                        binding.calendarView.smoothScrollToMonth(selectedMonth.plusMonths(1));
                    }

                    @Override
                    public void onClickPrevious() {
                        Log.i("SpecialistDoctor", ": "+ (binding.calendarView.getScrollMode() == ScrollMode.PAGED));
                        binding.calendarView.smoothScrollToMonth(selectedMonth.minusMonths(1));
                    }
                };
                return container;
            }



            // Left empty, so the header views are never refreshed per month.
            @Override
            public void bind(MonthViewContainer container, CalendarMonth data) {

            }
        });

        List<DayOfWeek> daysOfWeek = Arrays.asList(DayOfWeek.MONDAY,
                DayOfWeek.TUESDAY,
                DayOfWeek.WEDNESDAY,
                DayOfWeek.THURSDAY,
                DayOfWeek.FRIDAY,
                DayOfWeek.SATURDAY,
                DayOfWeek.SUNDAY);
        // The calendar covers the current month plus the three after it, four months in all,
        // starting from the current month.
        YearMonth currentMonth = YearMonth.now();
        selectedMonth = currentMonth;
        YearMonth endMonth = currentMonth.plusMonths(3);
        // Weeks begin on Monday, the first entry of daysOfWeek.
        DayOfWeek firstDayOfWeek = daysOfWeek.get(0);
        binding.calendarView.setupAsync(currentMonth, endMonth, firstDayOfWeek, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Log.d("CalendarView", "SetupAsync Completed");
               binding.calendarView.scrollToMonth(currentMonth);
                // Once setup finishes and the view is on the current month, the cells of that
                // month are rebound 100 ms later.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    binding.calendarView.notifyMonthChanged(currentMonth);

                }, 100);
                return Unit.INSTANCE;
            }
        });

        binding.calendarView.requestFocus();



    }



/**
 * Set by the hour grid listener and cleared in refreshHours, so any new date or reload forces a
 * fresh hour pick.
 */
String selectedHour;
    LocalDate selectedDate;
    YearMonth selectedMonth;
    /**
     * True until a day is clicked or the first slot load settles; it hides the selection highlight
     * and lets onResume load slots only while it is still set.
     */
    boolean isFirstLoad = true;
    boolean isDateSelectable(LocalDate date){

        return dates.contains(date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
    }

    void selectDate(LocalDate date){
        Log.i("SpecialistDoctor", "date: "+date);
        // The old day is kept so both cells rebind: the new one gains the highlight, and the old
        // one is redrawn unselected.
        LocalDate unselectDate = selectedDate;
        selectedDate = date;
        isFirstLoad = false;
        binding.calendarView.notifyDateChanged(selectedDate);
        if (unselectDate != null) {
            binding.calendarView.notifyDateChanged(unselectDate);
        }
        refreshHours();
    }

    void refreshHours(){
        // Cleared before the grid is rebuilt, so an hour from another day can never be submitted
        // with this date.
        selectedHour = null;
        binding.txtSelectedDate.setText("");
        binding.txtHoursHeader.setVisibility(View.VISIBLE);

        binding.gridAppointmentHours.setHasFixedSize(true);
        // Five hour cells per row, laid out vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        // A date whose hours are all gone since the pick shows an empty grid.
        AppointmentSlot slot = getSlot(selectedDate);
        HourGridAdapter adapter = new HourGridAdapter(getActivity(), slot != null ? slot.activeTimes : new ArrayList<>());
        // A tap stores that hour string, which makeAppointment then sends as the reservation time.
        adapter.setListener(hour -> selectedHour = hour);
        String dateText = DateUtil.formattedShortDate(selectedDate);
        binding.txtSelectedDate.setText("( "+dateText+" )");
        binding.gridAppointmentHours.setLayoutManager(layoutManager);
        binding.gridAppointmentHours.setAdapter(adapter);
    }

    AppointmentSlot getSlot(LocalDate date){
        // Each slot's date string is parsed and only the first match is used; if that match has no
        // active times, null is returned even when a later duplicate has some.
        List<AppointmentSlot> slotList = slots.stream().filter(s -> (DateUtil.getLocalDate(s.date).isEqual(date))).collect(Collectors.toList());
        if (slotList.size() > 0) {
            AppointmentSlot slot = slotList.get(0);
            if(slot.activeTimes.size() > 0) {
                return slot;
            }
        }

        return null;
    }

    void retrieveSlots(){
        // The slot request carries the doctor's userId from the model.
        AppointmentSlotsRequest dto = new AppointmentSlotsRequest(model.dto.userId);
        activity.createAndShowProgress();
        activity.appointmentService.retrieveSlots(dto, new Interfaces.ServiceCallback<AppointmentSlot[]>() {
            @Override
            public void onSuccess(AppointmentSlot[] data) {
                // Arrays.asList gives a fixed-size list backed by the response array; it is only
                // read and filtered afterwards.
                slots = Arrays.asList(data);
                dates = slots.stream().map(s -> s.date).collect(Collectors.toList());
                // The month and then each slot date are rebound, so newly selectable days turn
                // blue and become clickable.
                binding.calendarView.notifyMonthChanged(selectedMonth);


                for (String date: dates) {
                    binding.calendarView.notifyDateChanged(DateUtil.getLocalDate(date));

                }

                // After a 1000 ms delay, highlighting is enabled and the progress hides; if a day
                // was already selected, as after a failed reservation, its hour grid is rebuilt
                // from the new slots.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    isFirstLoad =  false;
                    activity.hideProgress();
                    if(selectedDate != null){
                        refreshHours();
                    }
                }, 1000
                );
            }

            @Override
            public void onFailure(String error) {
                activity.hideProgress();
                activity.showErrorBar(error);
            }
        });
    }

    void actions(){
        binding.btnCreateAppointment.setOnClickListener(v -> {
            // Both a day and an hour are required; otherwise only an error bar is shown and
            // nothing is sent.
            if(selectedDate == null || selectedHour == null){
                activity.showErrorBar("Lütfen tarih ve saat seçiniz.");
            }
            else{
                makeAppointment();
            }
        });
    }

    void makeAppointment(){
        // userId is parsed with Long.parseLong, so a non-numeric id throws NumberFormatException
        // before any request is made.
        String date = DateUtil.dtoShortDate(selectedDate);
        ReservationRequest dto = new ReservationRequest(Long.parseLong(model.dto.userId), date, selectedHour);
        activity.createAndShowProgress();
        activity.appointmentService.reserve(dto, new Interfaces.ServiceCallback<ReservationResponse>() {
            @Override
            public void onSuccess(ReservationResponse data) {
                activity.hideProgress();
                // With two or more payment types the user chooses one; with one or none the card
                // flow opens directly.
                if (data.avaliablePayments.size() > 1){
                    presentPaymentOptionsActivity(data);
                }
                else{
                    presentCardPayment(data);
                }
            }

            @Override
            public void onFailure(String error) {
                activity.hideProgress();
                activity.showErrorBar(error);
                // Reloading after a failed reservation refreshes the calendar and hour grid with
                // the slots the server now reports.
                retrieveSlots();
            }
        });
    }

    void presentPaymentOptionsActivity(ReservationResponse reservation){
        // The reservation is stored on the activity and its previous payment choice cleared before
        // the options screen opens; its result returns under request code 994.
        activity.reservationResponse = reservation;

        App.getApp().recordScreenView("Ödeme Seçenekleri");
        activity.selectedPaymentOption = null;
        Bundle arguments = new Bundle();
        arguments.putSerializable("paymentOptions", reservation.avaliablePayments);
        Intent intent = new Intent(activity, PaymentOptionsActivity.class);
        intent.putExtras(arguments);
        startActivityForResult(intent, 994);

    }

    void cancelReservation(String code){
        activity.createAndShowProgress();
        // Sends only the reservation code; a successful reply just hides the progress, with no
        // change to slots or selection.
        activity.appointmentService.cancel(new CancelReservationRequest(code), new Interfaces.ServiceCallback<ServiceResponse>() {
            @Override
            public void onSuccess(ServiceResponse data) {
                activity.hideProgress();
            }

            @Override
            public void onFailure(String error) {
                activity.hideProgress();
                activity.showErrorBar(error);
            }
        });
    }

    void payWithOption(ReservationResponse reservation, PaymentType paymentType){

        activity.createAndShowProgress();
        // Pays the reservation by its code with the chosen payment type; on success a toast shows
        // and, after 500 ms, MainActivity opens with the flag true.
        activity.paymentModelController.payAppointment(model, reservation.reservetionCode, paymentType, new Interfaces.PaymentCallback() {
            @Override
            public void onSuccess(String orderId) {
                activity.hideProgress();
                Global.showToast("Randevunuz oluşturulmuştur.");
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> activity.presentActivity(MainActivity.class, true)
                        , 500
                );

            }

            @Override
            public void onFailure(String error) {
                activity.hideProgress();
                activity.showErrorBar(error);
                // After a payment failure, slots are reloaded so the calendar matches what the
                // server now offers.
                retrieveSlots();
            }
        });
    }

    void presentCardPayment(ReservationResponse reservationResponse){
        // Combines the formatted day and the chosen hour, separated by a space; the same string
        // goes to analytics and to the next screen as "appointmentDateTime".
        String appointmentDate = DateUtil.dtoShortDate(selectedDate)+" "+selectedHour;
        App.getApp().recordAddToCartEvent(OrderType.SCHEDULED, null, model, appointmentDate);
        activity.createAndShowProgress();
        // All three outcomes pass the same arguments: saved cards lead to PaymentCardsActivity,
        // while an empty list or a failure leads to PaymentActivity.
        activity.paymentModelController.listCards(new Interfaces.ListCardsCallback() {
            @Override
            public void onSuccess( List<CardViewModel> cards) {
                activity.hideProgress();
                Bundle arguments = new Bundle();
                arguments.putSerializable("doctorViewModel", model);
                arguments.putString("reservationCode", reservationResponse.reservetionCode);
                arguments.putString("appointmentDateTime", appointmentDate);
                activity.presentActivity(PaymentCardsActivity.class, arguments, false);
            }

            @Override
            public void onEmpty() {
                activity.hideProgress();
                Bundle arguments = new Bundle();
                arguments.putSerializable("doctorViewModel", model);
                arguments.putString("reservationCode", reservationResponse.reservetionCode);
                arguments.putString("appointmentDateTime", appointmentDate);
                activity.presentActivity(PaymentActivity.class, arguments, false);
            }

            @Override
            public void onFailure(String error) {
                activity.hideProgress();
                Bundle arguments = new Bundle();
                arguments.putSerializable("doctorViewModel", model);
                arguments.putString("reservationCode", reservationResponse.reservetionCode);
                arguments.putString("appointmentDateTime", appointmentDate);
                activity.presentActivity(PaymentActivity.class, arguments, false);

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Slots load on resume only until isFirstLoad clears; later reloads come from the failure
        // paths instead.
        if (isFirstLoad){
            retrieveSlots();
        }
    }
}
