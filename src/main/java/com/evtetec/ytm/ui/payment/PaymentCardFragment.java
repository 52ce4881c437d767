/*
 * Shows a dialog that confirms payment with one saved card. onAttach reads the price, product and
 * card from the arguments, and onCreateDialog builds the view from them. The pay button needs the
 * contract switch on, set either by hand or from ContractActivity's result on request 999; it then
 * calls the listener and dismisses the dialog. When the host is PaymentCardsActivity and no
 * listener was set, onAttach supplies one that pays with the card shown.
 */
package com.evtetec.ytm.ui.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtetec.ytm.R;
import com.evtetec.ytm.databinding.FragmentPaymentCardBinding;
import com.evtetec.ytm.ui.callscreens.BaseBlurDialogFragment;
import com.evtetec.ytm.ui.contract.ContractActivity;
import com.evtetec.ytm.ui.store.CardViewModel;
import com.evtetec.ytm.utils.Interfaces;

public class PaymentCardFragment extends BaseBlurDialogFragment
{
    /**
     * Called when pay is pressed with the contract accepted; it is set through setListener or, as
     * a fallback, in onAttach.
     */
    Interfaces.AlertCallback listener;
    FragmentPaymentCardBinding binding;

    CardViewModel model;
    String priceString;
    String productName;

    public void setListener( Interfaces.AlertCallback listener )
    {
        this.listener = listener;
    }

    public static PaymentCardFragment newInstance( Bundle bundle )
    {
        PaymentCardFragment paymentCardFragment = new PaymentCardFragment();
        paymentCardFragment.setArguments( bundle );
        return paymentCardFragment;
    }

    @Override
    public void onAttach( Activity activity )
    {
        super.onAttach( activity );
        // The arguments are read at attach time, so they are in place before onCreateDialog uses
        // them.
        Bundle args = getArguments();
        if ( args != null )
        {
            model = ( CardViewModel ) args.getSerializable( "model" );
            priceString = args.getString( "priceString" );
            productName = args.getString( "productName" );
        }
        // A dialog the system restores has lost the listener set in code; the saved-card screen
        // that restores it pays with this card.
        if ( listener == null && activity instanceof PaymentCardsActivity )
            listener = () -> ( ( PaymentCardsActivity ) activity ).pay( model, null );
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState )
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder( getActivity(), R.style.MyTransparentDialog );

        binding = FragmentPaymentCardBinding.inflate( LayoutInflater.from( getActivity() ) );

        binding.tvPrice.setText( priceString );
        binding.txtPaymentSavedCardName.setText( model.dto.c_name );
        // The number shows the card's initial followed by last_4 left-padded with stars to 15
        // characters.
        binding.txtPaymentSavedCardNumber.setText( model.dto.initial + padLeftStars( model.dto.last_4, 15 ) );

        binding.txtContract.setOnClickListener( view -> {
            // The link is disabled for 2000 ms after a click, so further taps in that window do
            // not open the contract again.
            binding.txtContract.setEnabled( false );
            binding.txtContract.setSelected( false );
            new Handler( Looper.getMainLooper() ).postDelayed( () -> {
                binding.txtContract.setEnabled( true );
                binding.txtContract.setSelected( true );
            }, 2000 );
            showContract( "contractText" );
        } );
        View rootView = binding.getRoot().getRootView();
        binding.btnPayment.setOnClickListener( view -> {
            // Without the contract accepted, the dialog stays open and an error is shown.
            if ( !binding.swOnOff.isChecked() )
            {
                Log.i( "TAG", "onCreateDialog: "+ rootView );
                if (rootView != null)
                    showErrorBar( "L\u00fctfen s\u00f6zle\u015fmeyi kabul ediniz." );
                return;
            }

            // The listener runs before dismiss, while the fragment is still attached.
            if ( listener != null )
                listener.confirmationClicked();

            dismiss();
        } );
        alertDialogBuilder.setView( binding.getRoot() );
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable( true );
        alertDialog.setCanceledOnTouchOutside( true );
        return alertDialog;
    }

    /**
     * Left-pads value with '*' up to length; a value that is already that long or longer is
     * returned unchanged. Example: "1234" with length 15 gives eleven stars followed by "1234".
     */
    public String padLeftStars(String value, int length) {

        if (value.length() >= length)
            return value;

        StringBuilder databaseNumberBuilder = new StringBuilder();
        while (databaseNumberBuilder.length() < length - value.length())
            databaseNumberBuilder.append('*');
        databaseNumberBuilder.append(value);

        return databaseNumberBuilder.toString();
    }

    public void showContract( String contractText )
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable( "contractText", contractText );

        // Started from the fragment, so the result is delivered to this fragment's
        // onActivityResult.
        Intent intent = new Intent( getActivity(), ContractActivity.class );
        intent.putExtras( bundle );
        startActivityForResult( intent, 999 );
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        if ( resultCode == Activity.RESULT_CANCELED )
            return;

        if ( requestCode == 999 ) // contract
        {
            boolean result = false;
            if ( data != null )
                result = data.getBooleanExtra( "contractResult", false );
            // Any result that was not cancelled sets the switch to the returned contractResult, or
            // to false when no data came back.
            binding.swOnOff.setChecked( result );
        }
    }

    /**
     * Shows the message in a transparent, undimmed dialog pinned to the top of the window and
     * dismisses it 3000 ms later.
     */
    public void showErrorBar( String message ) {
        // Create a dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.snack_bar_content, null);
        builder.setView(dialogLayout);

        // Set message
        TextView messageView = dialogLayout.findViewById(R.id.tv_message);
        messageView.setText(message);

        // Create and show the dialog
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();

        // Set window properties to position the dialog at the top
        window.setGravity(Gravity.TOP);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        dialog.show();

        // Dismiss the dialog after 3 seconds
        new Handler(Looper.getMainLooper()).postDelayed(() -> dialog.dismiss(), 3000);
    }
}
