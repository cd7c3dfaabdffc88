/**
 * Entry point that only prints 1; also declares one AppDetailsModel field.
 */
public class haha {
    public static void main(String[] args) {

        System.out.println(1);

    }
    public   AppDetailsModel   entity ;
}
