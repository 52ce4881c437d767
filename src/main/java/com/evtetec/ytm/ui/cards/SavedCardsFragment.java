/*
 * Lists the user's saved payment cards, loading them through the payment controller and rebuilding
 * the list after each load. Each outcome of retrieve replaces cardList and ends in refresh, which
 * builds a new adapter and toggles the no-card placeholder. Deleting a card asks for confirmation,
 * shows progress, deletes by the card token and reloads the list on success. The delete flow lives
 * inside the adapter's listener, so it is recreated on every refresh.
 */
package com.evtetec.ytm.ui.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.RootFragment;
import com.evtetec.ytm.databinding.FragmentSavedCardsBinding;
import com.evtetec.ytm.ui.payment.PaymentModelController;
import com.evtetec.ytm.ui.store.CardViewModel;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

import java.util.ArrayList;
import java.util.List;

public class SavedCardsFragment extends RootFragment {


    PaymentModelController controller = new PaymentModelController();
    List<CardViewModel> cardList = new ArrayList<>();

    FragmentSavedCardsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSavedCardsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int productStatusBarHeight = Global.getStatusBarHeight(getContext());

        binding.toolbar.txtActionbarTitle.setText(ScreenNames.SAVED_CARDS);

        binding.toolbar.imgBack.setOnClickListener(v -> ((MainActivity)getActivity()).onBackPressed());
        binding.btnBack.setOnClickListener(v -> ((MainActivity)getActivity()).onBackPressed());
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        binding.rlToolbar.setPadding(0,productStatusBarHeight,0,0);


        retrieve();
    }


    private void retrieve(){
        // Empty and failure results both become an empty list, so a failed load shows the same
        // placeholder as having no cards.
        controller.listCards(new Interfaces.ListCardsCallback() {
            @Override
            public void onSuccess(List<CardViewModel> model) {
                cardList = model;
                refresh();
            }

            @Override
            public void onEmpty() {
                cardList = new ArrayList<>();
                refresh();
            }

            @Override
            public void onFailure(String error) {
                cardList = new ArrayList<>();
                refresh();
            }
        });
    }

    private void refresh(){
        // A new adapter is built on every refresh because cardList is replaced, not mutated, and
        // the adapter keeps the list reference it was given.
        SavedCardsAdapter cardsAdapter = new SavedCardsAdapter(cardList,cvm->{
            String title = "";
            // The last callback starts the deletion. The alert text asks the user to confirm
            // removing the card.
            Global.showAlert(getActivity(),title,"Kartı silmek istediğinize emin misiniz?", "Evet", "Vazgeç", 2,() -> {
                createAndShowProgress();
                controller.deleteCard(cvm.dto.ctoken, new Interfaces.ServiceCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The response can arrive after the fragment has left its activity;
                        // returning early avoids casting and using a null activity.
                        if (getActivity() == null) return;
                        // Reloading the list runs refresh again, which rebuilds the adapter
                        // without the deleted card.
                        retrieve();
                        ((RootActivity)getActivity()).hideProgress();
                    }

                    @Override
                    public void onFailure(String error) {
                        if (getActivity() == null) return;
                        ((RootActivity)getActivity()).hideProgress();
                        ((RootActivity)getActivity()).showErrorBar(error);
                        // On failure cardList is unchanged, so the placeholder is recomputed from
                        // the cards already shown.
                        binding.layoutNoCard.setVisibility(cardList.size()>0?View.GONE:View.VISIBLE);

                    }
                });
            });
        });

        binding.listSavedCards.setHasFixedSize(true);
        // One vertical span, so this is a single-column list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.listSavedCards.setLayoutManager(layoutManager);
        binding.listSavedCards.setAdapter(cardsAdapter);

        // The placeholder is visible only while the list holds no cards.
        binding.layoutNoCard.setVisibility(cardList.size()>0?View.GONE:View.VISIBLE);


    }

}
