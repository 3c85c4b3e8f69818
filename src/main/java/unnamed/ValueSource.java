package unnamed;

public interface ValueSource {
    void setValue(Order value);

    vk1<Order> getFlow();
}
