package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import telsanix.AppRunner;

import telsanix.stub.server.StubServer;

/** The firm directory as the firm choice reads it: repository, client, ApiProvider, stand-in server. */
@RunWith(AppRunner.class)
public class FirmsRepositoryTest {
    private StubServer server;
    private FirmsRepositoryImpl repository;

    @Before
    public void startServer() throws Exception {
        this.server = StubServer.start().useAsProxy();
        this.repository = new FirmsRepositoryImpl(new SettingsRepositoryImpl());
    }

    @After
    public void stopServer() {
        this.server.stop();
    }

    /**
     * The lambda receives the coroutine's continuation and passes it to the suspend function.
     * runBlocking with EmptyCoroutineContext then runs an event loop on the calling thread until
     * the value is ready, and rethrows any exception from the block.
     */
    private static <T> T await(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void firmsAreListedByCityThenByOrdersCount() throws Exception {
        List<Firm> firms = await((scope, continuation) -> this.repository.findAllOrderByCitiesAscAndOrdersCountDesc(continuation));

        List<String> names = new ArrayList<>();
        for (Firm firm : firms) {
            names.add(firm.getCity() + "/" + firm.getServiceName());
        }
        // Cities run in ascending order. Within Riverton, Taxi North comes before Taxi River,
        // which by the method's ordering means it has the higher orders count.
        assertEquals(List.of("Hillford/Taxi South", "Lakeside/Taxi Lake", "Riverton/Taxi North", "Riverton/Taxi River"), names);
        // The firm's server address comes from the directory, and its service area is a closed polygon.
        Firm north = firms.get(2);
        assertEquals("127.0.0.1", north.getIp());
        assertEquals(this.server.port(), north.getPort());
        assertTrue(north.getServiceRegion().getArea() > 0);
    }

    @Test
    public void firmIsFoundByIdAndServiceIdOrNotAtAll() throws Exception {
        Firm lake = await((scope, continuation) -> this.repository.findByIdAndServiceId(201, 3, continuation));
        assertEquals("Taxi Lake", lake.getServiceName());

        // A firm id and service id pair with no match gives null rather than an exception.
        Firm none = await((scope, continuation) -> this.repository.findByIdAndServiceId(999, 9, continuation));
        assertNull(none);
    }
}
