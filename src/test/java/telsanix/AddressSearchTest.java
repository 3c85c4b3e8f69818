package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;
import unnamed.Address2;
import unnamed.AddressFields;
import unnamed.TypeAddressAdapter;
import unnamed.TypeAddressFragment;
import unnamed.UniversalMapViewFragmentImpl;
import unnamed.YandexLikeVoiceInputFragment;

/** The destination picked by typed search from the main screen's "where to" chip, as a user does it. */
@RunWith(AppRunner.class)
public class AddressSearchTest {
    private LoginSteps steps;
    private AuthorizedActivity main;

    @Before
    public void start() throws Exception {
        this.steps = new LoginSteps();
        this.main = this.steps.openMainScreen(45.04, 39.00);
    }

    @After
    public void stopServer() {
        this.steps.server.stop();
    }

    private TypeAddressFragment sheet() {
        return (TypeAddressFragment) this.main.getSupportFragmentManager().findFragmentByTag("TypeAddressNewFragment");
    }

    /** The found addresses the search sheet lists, as shown (street, house). */
    private List<String> found() {
        List<String> found = new ArrayList<>();
        for (TypeAddressAdapter.AddressItem item : this.sheet().getBinding().mainView.adapter.items) {
            if (item instanceof TypeAddressAdapter.AddressItem.GeneralAddress) {
                found.add(((TypeAddressAdapter.AddressItem.GeneralAddress) item).address);
            }
        }
        return found;
    }

    /** Types the query and waits for the listed matches to change to the expected count. */
    private void type(String query, int expected) throws InterruptedException {
        this.sheet().getBinding().inputField.setText(query);
        LoginSteps.settleUntil(() -> this.found().size() == expected);
    }

    @Test
    public void searchSetsTheDestination() throws Exception {
        this.main.getRootBinding().generalViewChipRowFirstFixed.firstChip.performClick();
        LoginSteps.settleUntil(() -> this.sheet() != null && this.sheet().getView() != null);
        TypeAddressFragment sheet = this.sheet();
        assertNotNull("the search sheet opens from the 'where to' chip", sheet);

        // An empty query shows the client's address history: a new client has none yet.
        assertEquals(View.VISIBLE, sheet.getBinding().errorContainer.getVisibility());
        assertEquals(this.main.getString(R.string.type_address_empty_address_history_title), sheet.getBinding().errorTitle.getText().toString());

        // Typed text lists the stand-in's matches in the firm's city (Hillford), nearest first.
        type("market", 2);
        assertEquals(View.VISIBLE, sheet.getBinding().mainView.getVisibility());
        assertEquals(List.of("Market Street, 4", "Market Street, 18"), this.found());
        type("Market 18", 1);
        assertEquals(List.of("Market Street, 18"), this.found());

        // Choosing the match makes it a point of the order, at the stand-in's coordinates.
        RecyclerView list = sheet.getBinding().mainView;
        int row = 0;
        while (!(sheet.getBinding().mainView.adapter.items.get(row) instanceof TypeAddressAdapter.AddressItem.GeneralAddress)) {
            row++;
        }
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        LoginSteps.settleUntil(() -> !this.main.getPoints().isEmpty());
        Address2 destination = this.main.getPoints().get(this.main.getPoints().size() - 1);
        assertEquals("Market Street", AddressFields.getSubtitle(destination));
        assertEquals(45.0531, destination.getLatitude(), 1e-6);
        assertEquals(39.0178, destination.getLongitude(), 1e-6);
    }

    @Test
    public void pointTheFirmDoesNotKnowIsFoundByItsSearchOrder() throws Exception {
        // 3 km north of Market Street 18 the firm's own geocoder (2 km) knows nothing; the firm's
        // search order (stubs/data/settings.json) names the address parser first, which answers
        // with the house (Nominatim, next in the order, would answer the street alone).
        LoginSteps.dragMapTo((UniversalMapViewFragmentImpl) this.main.getSupportFragmentManager().findFragmentByTag("MainUniversalMapsWrapper"), 45.0800, 39.0178);
        TextView pickup = this.main.findViewById(R.id.address_info);
        LoginSteps.settleUntil(() -> pickup.getText().toString().equals("Market Street, 18"));
        assertEquals("Market Street, 18", pickup.getText().toString());
    }

    @Test
    public void heardPhraseGoesIntoTheSearch() throws Exception {
        this.main.getRootBinding().generalViewChipRowFirstFixed.firstChip.performClick();
        LoginSteps.settleUntil(() -> this.sheet() != null && this.sheet().getView() != null);

        // The empty input's microphone opens the voice input screen, which starts listening.
        this.sheet().getBinding().voiceAndClearButton.performClick();
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag("vintptdial") != null);
        YandexLikeVoiceInputFragment voice = (YandexLikeVoiceInputFragment) this.main.getSupportFragmentManager().findFragmentByTag("vintptdial");
        assertNotNull("the microphone opens the voice input", voice);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        Intent listening = shadowOf(recognizer).getLastRecognizerIntent();
        assertNotNull("the recognizer was asked to listen", listening);
        // While it is busy, the microphone does not start it again.
        voice.getBinding10().voiceInputButton.performClick();
        assertSame(listening, shadowOf(recognizer).getLastRecognizerIntent());

        // What it hears becomes the search, and the screen closes.
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("market")));
        shadowOf(recognizer).triggerOnResults(heard);
        LoginSteps.settleUntil(() -> this.found().size() == 2);
        assertEquals("market", this.sheet().getBinding().inputField.getText().toString());
        assertEquals(List.of("Market Street, 4", "Market Street, 18"), this.found());
        assertNull(this.main.getSupportFragmentManager().findFragmentByTag("vintptdial"));
    }
}
