package authstate;

public class RecaptchaHelper {
}
