package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class OrderInfo {
	
	public abstract OrderStatus getStatus();
	
	public abstract List<OrderOption> getOptions();
	
	public abstract Integer getPrice();
	
	public abstract String getCurrency();
	
	public abstract PaymentMethod getPaymentMethod();
	
	public abstract long getCreatedAt();
	
	public abstract long getUpdatedAt();
}
