/*
 * Wraps a nullable list of lottery rewards, all fields nullable.
 */
package live.vopa.game.crystal.bean

data class LotteryGood (val rewards: List<Reward>?){
    data class Reward(val coin: Int?, val icon: String?, val id: Int?, val name: String?, val rate: String?, val count: Int?)
}
