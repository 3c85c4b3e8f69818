package telsanix;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import telsanix.all.TelsaNixApplication;
import telsanix.stub.server.StubServer;
import telsanix.taxi711.R;
import unnamed.ChooseServiceFragment;
import unnamed.EnterPhoneAndPassFragment;
import unnamed.Firm;
import unnamed.FirmsRepositoryImpl;
import unnamed.SettingsRepositoryImpl;

/** The app's start as a launcher runs it: the manifest's Application, the graph, the launcher's first routing. */
@RunWith(AppRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        this.server = StubServer.start().useAsProxy();
    }

    @After
    public void stopServer() {
        this.server.stop();
    }

    /**
     * If no fragment has been placed in the container, this returns null, and the caller's
     * getClass then throws a NullPointerException rather than failing the assertion.
     */
    private static Fragment launchAndSettle() throws Exception {
        return AppRunner.launch().getSupportFragmentManager().findFragmentById(R.id.enter_activity_container);
    }

    @Test
    public void freshInstallOpensFirmChoice() throws Exception {
        assertEquals(ChooseServiceFragment.class, launchAndSettle().getClass());
    }

    @Test
    public void savedFirmWithoutPhoneOpensPhoneEntry() throws Exception {
        TelsaNixApplication app = ApplicationProvider.getApplicationContext();
        // runBlocking runs the repository's suspend function on the test thread until it returns.
        // firms.get(0) is the first firm in the repository's city-then-orders ordering.
        List<Firm> firms = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new FirmsRepositoryImpl(new SettingsRepositoryImpl()).findAllOrderByCitiesAscAndOrdersCountDesc(continuation));
        app.firmsService.selectFirm(firms.get(0));

        assertEquals(EnterPhoneAndPassFragment.class, launchAndSettle().getClass());
    }
}
