/*
 * Collects new card details for either a package purchase or a doctor appointment, validates them,
 * and hands them to PaymentModelController, whose success result is HTML that
 * SecurePaymentActivity shows for 3D Secure. The intent extras read in onCreate decide the mode: a
 * package takes precedence over a doctor, and a reservation code makes leaving the screen cancel
 * that reservation. Text watchers format the card number and expiry date while typing and hide
 * each field's warning, which pay() shows again on invalid input. Results come back through
 * onActivityResult: request 999 sets the contract switch, and request 998 either completes the
 * purchase and returns to MainActivity or shows an error.
 */
package com.evtetec.ytm.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evtetec.ytm.App;
import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityPaymentBinding;
import com.evtetec.ytm.networking.models.appointment.CancelReservationRequest;
import com.evtetec.ytm.networking.models.payment.OrderType;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.networking.services.AppointmentService;
import com.evtetec.ytm.ui.account.ConfirmDialog;
import com.evtetec.ytm.ui.contract.ContractActivity;
import com.evtetec.ytm.ui.doctors.DoctorViewModel;
import com.evtetec.ytm.ui.store.PackageViewModel;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.MyTextWatcher;
import com.evtetec.ytm.utils.NumericKeyBoardTransformation;
import com.evtetec.ytm.utils.ScreenNames;

public class PaymentActivity extends RootActivity
{
    /**
     * controller performs both payment calls; appointmentService is used here only to cancel a
     * held reservation when the user leaves.
     */
    PaymentModelController controller = new PaymentModelController();
    AppointmentService appointmentService = new AppointmentService();

    ActivityPaymentBinding binding;
    /**
     * pay() uses packageViewModel when it is set, otherwise doctorViewModel together with
     * reservationCode.
     */
    DoctorViewModel doctorViewModel;
    PackageViewModel packageViewModel;

    /**
     * Non-null means an appointment slot is held, so onBackPressed asks for confirmation before
     * leaving and cancels the reservation if the user accepts.
     */
    String reservationCode;
    String appointmentDateTime;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        binding = ActivityPaymentBinding.inflate( getLayoutInflater() );
        setContentView( binding.getRoot() );

        screenName = ScreenNames.PAYMENT;
        binding.rlToolbar.setPadding( 0, sbHeight, 0, 0 );
        binding.toolbar.txtActionbarTitle.setText( screenName );
        binding.toolbar.imgBack.setOnClickListener( view -> onBackPressed() );
        binding.btnPay.setOnClickListener( view -> pay() );

        Bundle extras = getIntent().getExtras();
        // This local shadows the field, and the field is filled only through setPackage below, so
        // pay() and onActivityResult see a package only when this extra was present.
        PackageViewModel packageViewModel = ( PackageViewModel ) extras.getSerializable( "packageViewModel" );
        this.doctorViewModel = ( DoctorViewModel ) extras.getSerializable( "doctorViewModel" );
        this.reservationCode = extras.getString( "reservationCode" );
        this.appointmentDateTime = extras.getString( "appointmentDateTime" );

        // A package takes precedence over a doctor; if neither extra is present no price is set
        // and pay() takes the appointment branch.
        if ( packageViewModel != null )
            setPackage( packageViewModel );
        else if ( doctorViewModel != null )
            setDoctor( doctorViewModel );

        // Any edit hides this field's warning; pay() is the only place that shows it again.
        binding.txtCardHolder.addTextChangedListener( new MyTextWatcher()
        {
            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count )
            {
                super.onTextChanged( s, start, before, count );
                binding.txtWarningCardName.setVisibility( View.INVISIBLE );
            }
        } );
        binding.txtCvv.addTextChangedListener( new MyTextWatcher()
        {
            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count )
            {
                super.onTextChanged( s, start, before, count );
                binding.txtWarningCvv.setVisibility( View.INVISIBLE );
            }
        } );

        // Keeps the card number in the form 0000 0000 0000 0000: when the text breaks that pattern
        // it is rebuilt from its first 16 digits. The replace call fires this watcher again, and
        // the rebuilt text passes isInputCorrect, which ends the recursion.
        binding.txtCardNumber.addTextChangedListener( new TextWatcher()
        {
            private static final int TOTAL_SYMBOLS = 19; // size of pattern 0000 0000 0000 0000
            private static final int TOTAL_DIGITS = 16; // max numbers of digits in pattern: 0000 x 4
            private static final int DIVIDER_MODULO = 5; // means divider position is every 5th symbol beginning with 1
            private static final int DIVIDER_POSITION = DIVIDER_MODULO - 1; // means divider position is every 4th symbol beginning with 0
            private static final char DIVIDER = ' ';

            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after )
            {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count )
            {

            }

            @Override
            public void afterTextChanged( Editable s )
            {
                binding.txtWarningCardNumber.setVisibility( View.INVISIBLE );
                // Example: typing a fifth digit gives "12345", which fails because index 4 must be
                // a space; the extracted digits rebuild it as "1234 5".
                if ( !isInputCorrect( s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER ) )
                    s.replace( 0, s.length(), buildCorrectString( getDigitArray( s, TOTAL_DIGITS ), DIVIDER_POSITION, DIVIDER ) );
            }

            private boolean isInputCorrect( Editable s, int totalSymbols, int dividerModulo, char divider )
            {
                // Indices 4, 9 and 14, where (i + 1) % 5 == 0, must hold the divider and every
                // other index a digit; text longer than 19 characters fails as well.
                boolean isCorrect = s.length() <= totalSymbols; // check size of entered string
                for ( int i = 0; i < s.length(); i++ )
                { // check that every element is right
                    if ( i > 0 && ( i + 1 ) % dividerModulo == 0 )
                        isCorrect &= divider == s.charAt( i );
                    else
                        isCorrect &= Character.isDigit( s.charAt( i ) );
                }
                return isCorrect;
            }

            private String buildCorrectString( char[] digits, int dividerPosition, char divider )
            {
                final StringBuilder formatted = new StringBuilder();

                // Unused slots in the digit array hold the char 0 and are skipped. A divider
                // follows every fourth digit except in the last slot, so four digits give "1234 "
                // with a trailing space, which isInputCorrect accepts, and sixteen digits end
                // without one.
                for ( int i = 0; i < digits.length; i++ )
                {
                    if ( digits[i] != 0 )
                    {
                        formatted.append( digits[i] );
                        if ( ( i > 0 ) && ( i < ( digits.length - 1 ) ) && ( ( i + 1 ) % dividerPosition == 0 ) )
                            formatted.append( divider );
                    }
                }

                return formatted.toString();
            }

            private char[] getDigitArray( final Editable s, final int size )
            {
                // Digits beyond size are ignored, so pasting more than 16 digits keeps only the
                // first 16.
                char[] digits = new char[size];
                int index = 0;
                for ( int i = 0; i < s.length() && index < size; i++ )
                {
                    char current = s.charAt( i );
                    if ( Character.isDigit( current ) )
                        digits[index++] = current;
                }
                return digits;
            }
        } );
        // Keeps the expiry date in the form MM/YY while typing.
        binding.txtExpireDate.addTextChangedListener( new MyTextWatcher()
        {
            private static final char SLASH = '/';

            @Override
            public void afterTextChanged( Editable s )
            {
                binding.txtWarningDate.setVisibility( View.INVISIBLE );

                // drop slashes that are misplaced or trailing
                for ( int i = 0; i < s.length(); )
                {
                    if ( SLASH == s.charAt( i ) )
                    {
                        int index = i + 1;
                        if ( index % 3 != 0 || index == s.length() )
                        {
                            s.delete( i, index );
                            continue;
                        }
                    }
                    ++i;
                }

                // insert a slash before a digit at the month/year boundary
                for ( int i = 2; i < s.length(); i += 5 )
                {
                    if ( "0123456789".indexOf( s.charAt( i ) ) >= 0 )
                        s.insert( i, SLASH + "" );
                }

            }
        } );

        // Focusing the expiry or CVV field scrolls the form so that the field's bottom edge is the
        // scroll target.
        binding.txtExpireDate.setOnFocusChangeListener( ( v, hasFocus ) -> {
            if ( hasFocus )
                scroll( binding.txtExpireDate );
        } );
        binding.txtCvv.setOnFocusChangeListener( ( v, hasFocus ) -> {
            if ( hasFocus )
                scroll( binding.txtCvv );
        } );
        binding.txtExpireDate.setTransformationMethod( new NumericKeyBoardTransformation() );

        binding.txtContract.setOnClickListener( view -> showContract( "contractText" ) );

        // The order type is PACKAGE exactly when the package extra was present; the last argument
        // is a fixed label for card payment.
        App.getApp().recordCheckoutEvent( packageViewModel != null ? OrderType.PACKAGE : OrderType.SCHEDULED, packageViewModel, doctorViewModel, appointmentDateTime, "Kart ile \u00d6deme" );
    }

    /**
     * Opens ContractActivity with request code 999; onActivityResult turns its contractResult
     * extra into the state of the contract switch.
     */
    public void showContract( String contractText )
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable( "contractText", contractText );

        Intent intent = new Intent( this, ContractActivity.class );
        intent.putExtras( bundle );
        startActivityForResult( intent, 999 );
    }

    private void scroll( View view )
    {
        // The scroll runs 250 ms later, posted on the scroll view, with the field's bottom as the
        // y target.
        binding.scrollPayment.postDelayed( () -> binding.scrollPayment.smoothScrollTo( 0, view.getBottom() ), 250 );
    }

    /**
     * Writes the formatted price to both the total and the package card. If the total text is
     * taller than 50dp, it is shifted up by a negative top margin of half the excess. Example:
     * where 50dp is 100px, a measured height of 140px gives a top margin of -20px.
     */
    public void setPrice( double value )
    {
        String stringValue = Global.getPrice( value );
        LinearLayout.LayoutParams layoutParams;

        binding.txtTotalPrice.setText( stringValue );
        binding.cardPackage.tvPrice.setText( stringValue );

        // Measuring with 0, 0 (unspecified specs) gives the text's natural height before layout
        // has run.
        binding.txtTotalPrice.measure( 0, 0 );
        int measuredHeight = binding.txtTotalPrice.getMeasuredHeight();
        int measuredHeightNormal = ( int ) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics() );

        if ( measuredHeight > measuredHeightNormal )
        {
            layoutParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
            layoutParams.setMargins( 0, -( measuredHeight - measuredHeightNormal ) / 2, 0, 0 );

            binding.txtTotalPrice.setLayoutParams( layoutParams );
        }
    }

    /**
     * Stores the doctor for the appointment payment path and shows its net price.
     */
    public void setDoctor( DoctorViewModel doctorViewModel )
    {
        this.doctorViewModel = doctorViewModel;
        setPrice( doctorViewModel.dto.netPrice );
    }

    public void setPackage( PackageViewModel packageViewModel )
    {
        this.packageViewModel = packageViewModel;
        setPrice( packageViewModel.dto.netPrice );
        binding.cardPackage.tvPackageName.setText( packageViewModel.dto.packageName );

        // For an auto-renewing package the user is told the card will be saved for renewal. The
        // alert's callback does nothing, and the checkbox description changes to match.
        if ( packageViewModel.dto.renewalStatus )
        {
            Global.showAlert( this, "", "Almak istedi\u011finiz paket otomatik yenilenen abonelik paketidir, kart\u0131n\u0131z otomatik yenileme i\u00e7in kaydedilecektir.", "Tamam", "", 0, new Interfaces.AlertCallback()
            {
                @Override
                public void confirmationClicked()
                {

                }
            } );
            binding.txtPaymentCheckboxDescription.setText( "Kart\u0131n\u0131z yenileme i\u00e7in kaydedilecektir." );
        }
    }


    /**
     * Passes the 3D Secure HTML to SecurePaymentActivity under request code 998; its outcome is
     * handled in onActivityResult.
     */
    void presentSecureActivity( String html )
    {
        Log.d( "PaymentActivity", "3D Secure: " + html );
        Bundle bundle = new Bundle();
        bundle.putString( "html", html );

        Intent intent = new Intent( this, SecurePaymentActivity.class );
        intent.putExtras( bundle );
        startActivityForResult( intent, 998 );
    }

    public void pay()
    {
        // addCard asks the controller to save the card; contract and d3 are two consent switches,
        // and both must be on before paying.
        boolean hasNecessaryError = false, addCard = binding.swSaveCard.isChecked(), contract = binding.swContract.isChecked(), d3 = binding.sw3D.isChecked();
        String nameOnCard = binding.txtCardHolder.getText().toString();

        // Every check runs before the method returns, so all invalid fields show their warnings at
        // once. The lengths match the watchers' formats: 19 characters for 16 digits with three
        // spaces, and 5 for MM/YY.
        if ( nameOnCard.length() < 2 )
        {
            binding.txtWarningCardName.setVisibility( View.VISIBLE );
            hasNecessaryError = true;
        }

        String creditCardNumber = binding.txtCardNumber.getText().toString();
        if ( creditCardNumber.length() < 19 )
        {
            binding.txtWarningCardNumber.setVisibility( View.VISIBLE );
            hasNecessaryError = true;
        }

        String creditCardDate = binding.txtExpireDate.getText().toString();
        if ( creditCardDate.length() != 5 )
        {
            binding.txtWarningDate.setVisibility( View.VISIBLE );
            hasNecessaryError = true;
        }

        String creditCardCVV = binding.txtCvv.getText().toString();
        if ( creditCardCVV.length() != 3 )
        {
            binding.txtWarningCvv.setVisibility( View.VISIBLE );
            hasNecessaryError = true;
        }

        if ( hasNecessaryError )
            return;

        // The switches are checked only after all fields pass, and a single message covers both.
        if ( !contract || !d3 )
        {
            showErrorBar( "L\u00fctfen s\u00f6zle\u015fmeyi kabul ediniz." );
            return;
        }

        // Progress is hidden in both callbacks, before the 3D Secure screen opens or the error
        // shows.
        createAndShowProgress();

        // A package is paid as a package; otherwise the appointment is paid with its reservation
        // code.
        if ( packageViewModel != null )
            controller.payPackageByNewCard( packageViewModel, nameOnCard, creditCardNumber, creditCardDate, creditCardCVV, addCard, new Interfaces.PaymentCallback()
            {
                @Override
                public void onSuccess( String html )
                {
                    hideProgress();
                    presentSecureActivity( html );
                }

                @Override
                public void onFailure( String message )
                {
                    hideProgress();
                    showErrorBar( message );
                }
            } );
        else
            controller.payAppointmentByNewCard( doctorViewModel, reservationCode, nameOnCard, creditCardNumber, creditCardDate, creditCardCVV, addCard, new Interfaces.PaymentCallback()
            {
                @Override
                public void onSuccess( String html )
                {
                    hideProgress();
                    presentSecureActivity( html );
                }

                @Override
                public void onFailure( String message )
                {
                    hideProgress();
                    showErrorBar( message );
                }
            } );
    }

    /**
     * The screen closes whether the cancel call succeeds or fails; an exception thrown while
     * starting the call is only printed.
     */
    void cancelReservation( String reservationCode )
    {
        try
        {
            createAndShowProgress();
            appointmentService.cancel( new CancelReservationRequest( reservationCode ), new Interfaces.ServiceCallback<ServiceResponse>()
            {
                @Override
                public void onSuccess( ServiceResponse response )
                {
                    hideProgress();
                    finish();
                }

                @Override
                public void onFailure( String message )
                {
                    hideProgress();
                    finish();
                }
            } );
        }
        catch ( Exception ex )
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed()
    {
        // While a reservation is held, leaving needs confirmation. Accepting cancels the
        // reservation and finishes in its callbacks; denying keeps the user on this screen.
        if ( reservationCode != null )
        {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setMessage( "\u00d6deme ekran\u0131ndan \u00e7\u0131kman\u0131z durumunda rezervasyonunuz iptal edilecektir." );
            confirmDialog.setTitleText( "Uyar\u0131" );
            confirmDialog.setAcceptText( "Onayla" );
            confirmDialog.setDenyText( "Vazge\u00e7" );
            confirmDialog.setListener( () -> cancelReservation( reservationCode ) );
            confirmDialog.show( getFragmentManager(), "" );
        }
        else
            super.onBackPressed();
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        // A cancelled result changes nothing, so backing out of the contract screen leaves the
        // switch as it was.
        if ( resultCode == Activity.RESULT_CANCELED )
            return;

        if ( requestCode == 999 ) // contract
        {
            boolean result = false;
            if ( data != null )
                result = data.getBooleanExtra( "contractResult", false );
            binding.swContract.setChecked( result );
        }
        else if ( requestCode == 998 ) // payment
        {
            // On success the profile is reloaded, the purchase is logged and MainActivity is
            // opened. After 1000 ms the success message is shown on whatever App.currentActivity
            // is at that moment.
            if ( data.getBooleanExtra( "paymentResult", false ) )
            {
                App.getApp().retrieveProfile();

                String orderId = data.getStringExtra( "orderId" );
                App.getApp().recordPurchaseEvent( orderId, packageViewModel != null ? OrderType.PACKAGE : OrderType.SCHEDULED, packageViewModel, doctorViewModel );

                presentActivity( MainActivity.class, true );
                new Handler( Looper.getMainLooper() ).postDelayed( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ( ( RootActivity ) App.currentActivity ).showSuccessBar( "\u00d6demeniz al\u0131nm\u0131\u015ft\u0131r." );
                    }
                }, 1000 );
            }
            else
            {
                // A message supplied by the payment screen is shown when it is non-empty;
                // otherwise a generic failure text is shown.
                String message = data.getStringExtra( "paymentErrorMessage" );
                if ( !TextUtils.isEmpty( message ) )
                    showErrorBar( message );
                else
                    showErrorBar( "\u00d6deme al\u0131namad\u0131, l\u00fctfen bilgilerinizi kontrol edip tekrar deneyiniz." );
            }
        }
    }
}
