package ru.melsarel.brs2.rest_api.model.my_bank.stories

//Ответ от бэка на запрос сторис
class ResponseStories(
    val stories: List<StoryDTO>
) {
    //Возвращает список сторис с очищенными данными, то есть всё, что не доступно, удалено
    val cleanStories: List<StoryDTO> get() {
        // Keeps server order; disabled stories are dropped before their slides are filtered.
        return stories
            .filter { it.isEnabled }
            .map {
                // A story whose slides are all disabled is kept, with an empty slide list.
                it.copy(slides = it.slides.filter { it.isEnabled } )
            }
    }
}
