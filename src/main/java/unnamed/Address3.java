/*
 * The car a driver comes in, as the ride's driver info carries it: model, colour and
 * registration number.
 */
package unnamed;

import java.util.Objects;

public final class Address3 {
    private final String model;
    private final String color;
    private final String number;
    /** Year the car was made, as the driver list sends it; absent for the ride's driver info. */
    private String year;

    public Address3(String model, String color, String number) {
        this.model = model;
        this.color = color;
        this.number = number;
    }

    public String getModel() {
        return this.model;
    }

    public String getColor() {
        return this.color;
    }

    public String getNumber() {
        return this.number;
    }

    public String getYear() {
        return this.year;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Address3)) {
            return false;
        }
        Address3 car = (Address3) other;
        return Objects.equals(this.model, car.model) && Objects.equals(this.color, car.color) && Objects.equals(this.number, car.number);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.model, this.color, this.number);
    }

    @Override
    public String toString() {
        return "Car(model=" + this.model + ", color=" + this.color + ", number=" + this.number + ')';
    }
}
