package uni.UNIB54B607.entity;

/**
 * Reply type of the heart-rate doctor request. Nothing reads its content, so it declares no fields.
 */
public class DoctorEntity {
}
